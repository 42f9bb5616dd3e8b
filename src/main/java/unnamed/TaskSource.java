/*
 * Both setters go through complete, which stores the outcome, runs every queued listener and then
 * nulls the list. After that, add runs a listener at once on the caller's thread. A listener added
 * before or after completion therefore sees the outcome once. Both add and complete are
 * synchronized, so a concurrent add is either queued or run after completion, never lost.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A task completed once with a result or an exception, which it hands on to each listener, also to one added later. */
public final class TaskSource {
    /**
     * The list is non-null while the task is pending; null marks completion, which add checks.
     */
    private List<Runnable> listeners = new ArrayList<>();
    private Object result;
    private Exception exception;

    public void setResult(Object result) {
        complete(result, null);
    }

    public void setException(Exception exception) {
        complete(null, exception);
    }

    public void addOnSuccessListener(SuccessListener listener) {
        add(() -> {
            // A null result still counts as success, because only a non-null exception marks
            // failure.
            if (exception == null) {
                listener.handleValue(result);
            }
        });
    }

    public void addOnFailureListener(FailureListener listener) {
        add(() -> {
            if (exception != null) {
                listener.onError(exception);
            }
        });
    }

    private synchronized void add(Runnable listener) {
        if (listeners == null) {
            listener.run();
        } else {
            listeners.add(listener);
        }
    }

    private synchronized void complete(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
        // Listeners run while the lock is held, so a listener must not wait on another thread that
        // adds to this task.
        listeners.forEach(Runnable::run);
        listeners = null;
    }
}
