/*
 * Insertion-ordered set of DeferredSurfaces guarded by lock. snapshot copies the set under the
 * lock, so callers can iterate without holding it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class SurfaceRegistry {
    public final Object lock = new Object();
    public final LinkedHashSet<DeferredSurface> entries = new LinkedHashSet<>();

    public ArrayList<DeferredSurface> snapshot() {
        synchronized (lock) {
            return new ArrayList<>(entries);
        }
    }
}
