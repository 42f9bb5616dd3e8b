/*
 * Wraps a view's root window insets and returns null when the view has none, as when it is not
 * attached.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class ViewInsets {
    public static WindowInsetsInfo rootInsets(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : new WindowInsetsInfo(insets);
    }
}
