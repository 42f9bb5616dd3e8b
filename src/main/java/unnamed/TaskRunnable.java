package unnamed;

public final class TaskRunnable implements Runnable {
    private final Object processor;
    private final Object item;

    public TaskRunnable(int kind, Object processor, Object item) {
        this.processor = processor;
        this.item = item;
    }

    @Override
    public void run() {
        ((SurfaceProcessor) processor).onOutputSurface((SurfaceOutputItem) item);
    }
}
