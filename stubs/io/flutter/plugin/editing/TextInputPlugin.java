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
    public final View view;
    public final InputMethodManager inputMethodManager;
    public final AutofillManager autofillManager;
    public InputTargetInfo inputTarget = new InputTargetInfo(TargetType.NO_TARGET, 0);
    public InputConfiguration configuration; // the client's
    public InputConfiguration.Autofill autofill; // the client's autofill configuration
    public final EditingBuffer editable = new EditingBuffer();
    public Rect lastClientRect;
    public boolean inputLocked; // the platform view's input lock

    public TextInputPlugin(View view, TextInputBridge bridge) {
        this.view = view;
        inputMethodManager = view.getContext().getSystemService(InputMethodManager.class);
        autofillManager = view.getContext().getSystemService(AutofillManager.class);
        bridge.handler = new HandlerAdapter(0, this);
    }

    public void notifyViewExited() {
        if (autofillManager != null && autofill != null) {
            autofillManager.notifyViewExited(view, autofill.identifier.hashCode());
        }
    }

    public void updateAutofill(InputConfiguration configuration) {
        autofill = configuration == null ? null : configuration.autofill;
    }

    /**
     * Only passes the selection and composing range to the input method; Flutter's plugin, on an
     * editing change, also sends the new state to the framework over its text input channel.
     */
    @Override
    public void accept(EditingState state) {
        inputMethodManager.updateSelection(view, state.selectionStart, state.selectionEnd, state.composingStart, state.composingEnd);
    }
}
