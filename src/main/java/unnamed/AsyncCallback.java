/*
 * Callback with one method for a delivered value and one for a failure.
 */
package unnamed;

public interface AsyncCallback {
    void handleValue(Object value);

    void onFailure(Throwable error);
}
