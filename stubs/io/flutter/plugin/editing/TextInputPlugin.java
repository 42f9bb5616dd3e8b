// Stand-in for the Flutter engine's text input plugin: the members the app's code uses, on a real view.
package io.flutter.plugin.editing;

import android.graphics.Rect;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.InputMethodManager;

import java.util.function.Consumer;

import unnamed.EditingState;
import unnamed.HandlerAdapter;
import unnamed.InputConfiguration;
import unnamed.InputTargetInfo;
import unnamed.TargetType;
import unnamed.TextInputBridge;

public final class TextInputPlugin implements Consumer<EditingState> {
    public final View a; // the view
    public final InputMethodManager b; // its input method manager
    public final AutofillManager c; // its autofill manager
    public InputTargetInfo e = new InputTargetInfo(TargetType.NO_TARGET, 0); // the input target
    public InputConfiguration f; // the client's configuration
    public InputConfiguration.Autofill g; // the client's autofill configuration
    public final EditingBuffer h = new EditingBuffer(); // the editable
    public Rect m; // the last client rectangle
    public boolean p; // the platform-view input lock

    public TextInputPlugin(View view, TextInputBridge bridge) {
        a = view;
        b = view.getContext().getSystemService(InputMethodManager.class);
        c = view.getContext().getSystemService(AutofillManager.class);
        bridge.handler = new HandlerAdapter(0, this);
    }

    public void c() {
        if (c != null && g != null) {
            c.notifyViewExited(a, g.identifier.hashCode());
        }
    }

    public void d(InputConfiguration configuration) {
        g = configuration == null ? null : configuration.autofill;
    }

    @Override
    public void accept(EditingState state) {
        b.updateSelection(a, state.selectionStart, state.selectionEnd, state.composingStart, state.composingEnd);
    }
}
