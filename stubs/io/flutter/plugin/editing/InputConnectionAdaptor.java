// Stands in for io.flutter.plugin.editing.InputConnectionAdaptor: mEditable is the edited text, mEditorInfo the editor info; handleHorizontalMovement() and handleVerticalMovement() move the caret across and up or down.
package io.flutter.plugin.editing;

import android.text.Editable;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;

import java.util.Arrays;

import keyboard.EngineView;

public final class InputConnectionAdaptor extends BaseInputConnection {
    public final SpannableStringBuilder mEditable = new SpannableStringBuilder();
    public final EditorInfo mEditorInfo;
    private final EngineView view;

    public InputConnectionAdaptor(EngineView view, EditorInfo info) {
        super(view, true);
        this.view = view;
        this.mEditorInfo = info;
    }

    @Override
    public Editable getEditable() {
        return mEditable;
    }

    public boolean handleHorizontalMovement(boolean left, boolean extend) {
        int end = Selection.getSelectionEnd(mEditable);
        // Steps one UTF-16 char from the selection end, whereas Flutter's adaptor steps a whole
        // grapheme, so an emoji stays whole.
        return move(Math.max(0, Math.min(mEditable.length(), end + (left ? -1 : 1))), extend);
    }

    public boolean handleVerticalMovement(boolean up, boolean extend) {
        // Jumps to either end of the text, whereas Flutter moves one laid-out line.
        return move(up ? 0 : mEditable.length(), extend);
    }

    private boolean move(int position, boolean extend) {
        Selection.setSelection(mEditable, extend ? Selection.getSelectionStart(mEditable) : position, position);
        return true;
    }

    @Override
    public boolean performEditorAction(int action) {
        view.getBinaryMessenger().send("flutter/textinput",
                io.flutter.plugin.common.StandardMethodCodec.INSTANCE.encodeMethodCall(new t5.a4_2("TextInputClient.performAction", Arrays.asList(0, action))), null);
        return true;
    }
}
