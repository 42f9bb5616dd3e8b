/*
 * Single-method callback, onComplete, that is invoked with no arguments.
 */
package unnamed;

public interface CancelListener {
    void onComplete();
}
