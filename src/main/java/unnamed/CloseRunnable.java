package unnamed;

public final class CloseRunnable implements Runnable {
    private final Object item;

    public CloseRunnable(int kind, Object item) {
        this.item = item;
    }

    @Override
    public void run() {
        ((SurfaceOutputItem) item).close();
    }
}
