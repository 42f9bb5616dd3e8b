/*
 * Surface that adds itself to its registry's set, under the registry lock, when constructed; close
 * just sets a volatile flag that other threads can see.
 */
package unnamed;

public final class DeferredSurface {
    public final SurfaceRegistry registry;
    public volatile boolean closed;

    public DeferredSurface(SurfaceRegistry registry) {
        this.registry = registry;
        synchronized (registry.lock) {
            registry.entries.add(this);
        }
    }

    public void close() {
        closed = true;
    }
}
