/*
 * Runnable that delivers one SurfaceOutputItem to a SurfaceProcessor through onOutputSurface, on
 * whatever thread runs it.
 */
package unnamed;

public final class TaskRunnable implements Runnable {
    private final SurfaceProcessor processor;
    private final SurfaceOutputItem item;

    public TaskRunnable(int kind, SurfaceProcessor processor, SurfaceOutputItem item) {
        this.processor = processor;
        this.item = item;
    }

    @Override
    public void run() {
        processor.onOutputSurface(item);
    }
}
