/*
 * Holds one WindowInsets instance in impl.
 */
package unnamed;

import android.view.WindowInsets;

public final class WindowInsetsInfo {
    public final WindowInsets impl;

    public WindowInsetsInfo(WindowInsets impl) {
        this.impl = impl;
    }
}
