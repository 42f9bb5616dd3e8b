/*
 * Runnable that closes one SurfaceOutputItem, setting its closed flag, on whatever thread runs it.
 */
package unnamed;

public final class CloseRunnable implements Runnable {
    private final SurfaceOutputItem item;

    public CloseRunnable(int kind, SurfaceOutputItem item) {
        this.item = item;
    }

    @Override
    public void run() {
        item.close();
    }
}
