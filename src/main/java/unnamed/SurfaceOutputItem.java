/*
 * Output item whose close sets a volatile flag that other threads can read.
 */
package unnamed;

public final class SurfaceOutputItem {
    public volatile boolean closed;

    public void close() {
        closed = true;
    }
}
