package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TaskSource {
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean complete;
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
        if (complete) {
            listener.run();
        } else {
            listeners.add(listener);
        }
    }

    private synchronized void complete(Object result, Exception exception) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        complete = true;
        this.result = result;
        this.exception = exception;
        listeners.forEach(Runnable::run);
    }
}
