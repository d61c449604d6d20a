// Stands in for Flutter's InputConnectionAdaptor under its shrunk name: d is the edited text, e the editor info; d() and e() move the caret across and up or down.
package io.flutter.plugin.editing;

import android.text.Editable;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;

import java.util.Arrays;

import keyboard.EngineView;

public final class c_2 extends BaseInputConnection {
    public final SpannableStringBuilder d = new SpannableStringBuilder();
    public final EditorInfo e;
    private final EngineView view;

    public c_2(EngineView view, EditorInfo info) {
        super(view, true);
        this.view = view;
        this.e = info;
    }

    @Override
    public Editable getEditable() {
        return d;
    }

    public boolean d(boolean left, boolean extend) {
        int end = Selection.getSelectionEnd(d);
        return move(Math.max(0, Math.min(d.length(), end + (left ? -1 : 1))), extend);
    }

    public boolean e(boolean up, boolean extend) {
        return move(up ? 0 : d.length(), extend);
    }

    private boolean move(int position, boolean extend) {
        Selection.setSelection(d, extend ? Selection.getSelectionStart(d) : position, position);
        return true;
    }

    @Override
    public boolean performEditorAction(int action) {
        view.getBinaryMessenger().send("flutter/textinput",
                io.flutter.plugin.common.StandardMethodCodec.INSTANCE.encodeMethodCall(new t5.a4_2("TextInputClient.performAction", Arrays.asList(0, action))), null);
        return true;
    }
}
