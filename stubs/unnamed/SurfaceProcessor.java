// Stand-in for the camera's GL renderer: runs work on its renderer thread and keeps the output surfaces handed to it.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SurfaceProcessor {
    public final AtomicBoolean released = new AtomicBoolean();
    public final List<SurfaceOutputItem> outputs = new CopyOnWriteArrayList<>();
    private final ExecutorService renderer = Executors.newSingleThreadExecutor();

    public void submit(Runnable task, Runnable onRejected) {
        try {
            renderer.execute(task);
        } catch (RejectedExecutionException e) {
            onRejected.run();
        }
    }

    public void onOutputSurface(SurfaceOutputItem surface) {
        outputs.add(surface);
    }

    public void release() throws InterruptedException {
        released.set(true);
        renderer.shutdown();
        renderer.awaitTermination(5, TimeUnit.SECONDS);
    }
}
