/*
 * Serves two kinds of owner. handleMethodCall treats owner as a ChannelAdapter whose delegate is
 * an Activity and answers SensitiveContent calls for a view looked up by id. setClient,
 * setPlatformViewClient, setEditingState and setEditableSizeAndTransform cast owner to a
 * TextInputPlugin and update its target, configuration, editable text and client rectangle. Each
 * method casts owner to the type it needs, so calling it with the other kind of owner throws
 * ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;

import io.flutter.plugin.editing.TextInputPlugin;

import java.util.ArrayList;

/** Kind 4: the sensitive content channel of its owner, a ChannelAdapter; other kinds: text input on a TextInputPlugin. */
public final class HandlerAdapter implements CallHandler {
    public final Object owner;

    public HandlerAdapter(int kind, Object owner) {
        this.owner = owner;
    }

    @Override
    public void handleMethodCall(ChannelCall call, CallResult result) {
        Activity activity = (Activity) ((ChannelAdapter) owner).delegate;
        // With no activity the call is dropped and nothing is sent through result, so the caller
        // gets no reply at all.
        if (activity == null) {
            return;
        }
        switch (call.method) {
            case "SensitiveContent.setContentSensitivity": {
                // The arguments are a list holding the view id and then the sensitivity value,
                // both boxed Integers.
                ArrayList arguments = (ArrayList) call.arguments;
                activity.findViewById((Integer) arguments.get(0)).setContentSensitivity((Integer) arguments.get(1));
                result.success(null);
                return;
            }
            case "SensitiveContent.getContentSensitivity":
                result.success(activity.findViewById((Integer) call.arguments).getContentSensitivity());
                return;
            case "SensitiveContent.isSupported":
                // Content sensitivity on views exists from Android 15, API 35, so support is
                // reported from the SDK level.
                result.success(Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM);
                return;
            default:
                result.notImplemented();
        }
    }

    public void setClient(int id, InputConfiguration configuration) {
        TextInputPlugin plugin = (TextInputPlugin) owner;
        // The new target replaces any earlier one. The configuration is stored before
        // updateAutofill and restartInput so that both of them see the new client.
        plugin.inputTarget = new InputTargetInfo(TargetType.FRAMEWORK_CLIENT, id);
        plugin.configuration = configuration;
        plugin.updateAutofill(configuration);
        plugin.editable.addListener(plugin);
        // Clearing the rectangle drops the previous client's geometry until
        // setEditableSizeAndTransform sets it again.
        plugin.lastClientRect = null;
        plugin.inputMethodManager.restartInput(plugin.view);
    }

    public void setPlatformViewClient(int id, boolean usesVirtualDisplay) {
        TextInputPlugin plugin = (TextInputPlugin) owner;
        plugin.inputTarget = new InputTargetInfo(usesVirtualDisplay ? TargetType.VIRTUAL_DISPLAY_PLATFORM_VIEW : TargetType.PHYSICAL_DISPLAY_PLATFORM_VIEW, id);
        // Only virtual-display platform views take focus on the view and restart input;
        // physical-display ones only change the target.
        if (usesVirtualDisplay) {
            plugin.view.requestFocus();
            plugin.inputMethodManager.restartInput(plugin.view);
        }
    }

    public void setEditingState(EditingState state) {
        ((TextInputPlugin) owner).editable.set(state);
    }

    public void setEditableSizeAndTransform(double width, double height, double[] transform) {
        TextInputPlugin plugin = (TextInputPlugin) owner;
        // The bounds start as an inverted widest range, so the first corner sets all four values.
        double[] bounds = {Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE};
        for (int corner = 0; corner < 4; corner++) {
            // The two low bits of corner pick the box corners (0,0), (width,0), (0,height) and
            // (width,height).
            double x = (corner & 1) * width;
            double y = (corner >> 1) * height;
            // transform is a column-major 4x4 matrix, and w is the homogeneous coordinate used for
            // the perspective divide.
            double w = transform[3] * x + transform[7] * y + transform[15];
            for (int axis = 0; axis < 2; axis++) {
                // Axis 0 uses matrix row 0 for x and axis 1 uses row 1 for y. For example, scale 2
                // and translate (10,30) on a 100 by 20 box give x from 10 to 210 and y from 30 to
                // 50.
                double value = (transform[axis] * x + transform[4 + axis] * y + transform[12 + axis]) / w;
                bounds[axis] = Math.min(bounds[axis], value);
                bounds[2 + axis] = Math.max(bounds[2 + axis], value);
            }
        }
        float density = plugin.view.getResources().getDisplayMetrics().density;
        // Converts logical units to pixels by density. Left and top are cast, which truncates
        // toward zero, while right and bottom round up so fractional edges are covered; at density
        // 1 the example gives Rect(10, 30, 210, 50).
        plugin.lastClientRect = new Rect((int) (bounds[0] * density), (int) (bounds[1] * density), (int) Math.ceil(bounds[2] * density), (int) Math.ceil(bounds[3] * density));
    }
}
