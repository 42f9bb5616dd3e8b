// Stand-in for the Flutter engine's editable: the editing state, telling its listeners of each change.
package io.flutter.plugin.editing;

import java.util.ArrayList;
import java.util.List;

import unnamed.EditingState;

public final class EditingBuffer {
    public interface Listener {
        void onChanged(EditingState state);
    }

    public EditingState state;
    private final List<Listener> listeners = new ArrayList<>();

    public void a(Listener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void e(Listener listener) {
        listeners.remove(listener);
    }

    public void set(EditingState state) {
        this.state = state;
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onChanged(state);
        }
    }
}
