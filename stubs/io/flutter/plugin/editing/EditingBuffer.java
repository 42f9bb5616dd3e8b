// Stand-in for the Flutter engine's editable: the editing state, telling its listeners of each change.
package io.flutter.plugin.editing;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Consumer;

import unnamed.EditingState;

public final class EditingBuffer {
    public EditingState state;
    private final Set<Consumer<EditingState>> listeners = new LinkedHashSet<>();

    public void addListener(Consumer<EditingState> listener) {
        listeners.add(listener);
    }

    public void removeListener(Consumer<EditingState> listener) {
        listeners.remove(listener);
    }

    public void set(EditingState state) {
        this.state = state;
        listeners.forEach(listener -> listener.accept(state));
    }
}
