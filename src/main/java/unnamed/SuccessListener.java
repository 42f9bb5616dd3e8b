/*
 * Callback that receives the value of a successful task.
 */
package unnamed;

public interface SuccessListener {
    void handleValue(Object value);
}
