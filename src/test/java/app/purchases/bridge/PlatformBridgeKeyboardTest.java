/*
 * Robolectric tests that follow a key press from the activity through the engine's key channels
 * and, when Dart does not consume it, on into the view and the text field's input connection. Each
 * test starts a fresh activity whose Dart side is replaced by stub handlers installed in start().
 * The two key channels acknowledge with a null reply, and the first test expects the event to come
 * back to the view afterwards. The text-input channel only records the decoded arguments of each
 * call into toDart and never replies.
 */
package app.purchases.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.InputType;
import android.text.Selection;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInputMethodManager;

import dev.oio.xbangon.MainActivity;
import keyboard.EngineView;

@RunWith(RobolectricTestRunner.class)
public class PlatformBridgeKeyboardTest {
    /**
     * Shared log of what the stub Dart handlers received, in arrival order: a channel marker
     * string for each key message, or the decoded argument object for each text-input call.
     */
    private final List<Object> toDart = new ArrayList<>();
    private MainActivity activity;
    private EngineView view;

    @Implements(InputMethodManager.class)
    public static class AcceptingText extends ShadowInputMethodManager {
        @Implementation
        protected boolean isAcceptingText() {
            return true;
        }
    }

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        view = activity.view;
        activity.engine.dartExecutor.dartHandlers.put("flutter/keydata", (message, reply) -> {
            toDart.add("keydata");
            reply.reply(null);
        });
        activity.engine.dartExecutor.dartHandlers.put("flutter/keyevent", (message, reply) -> {
            toDart.add("keyevent");
            reply.reply(null);
        });
        // Text-input calls are decoded with the standard method codec and only their arguments are
        // kept, so later assertions compare argument lists rather than method names.
        activity.engine.dartExecutor.dartHandlers.put("flutter/textinput", (message, reply) -> toDart.add(io.flutter.plugin.common.StandardMethodCodec.INSTANCE.decodeMethodCall(message).arguments));
    }

    @Test
    public void keyDispatchedToTheActivityReachesDartAndIsRedispatchedOnce() {
        List<KeyEvent> seen = new ArrayList<>();
        view.setOnKeyListener((target, code, event) -> seen.add(event));
        KeyEvent key = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_X);
        assertTrue(activity.dispatchKeyEvent(key));
        // One key press sends exactly one message to each key channel, with keydata strictly
        // before keyevent.
        assertEquals(Arrays.asList("keydata", "keyevent"), toDart);
        // Both channels replied null, so the same KeyEvent object is dispatched again to the view,
        // and its listener must see it exactly once.
        assertEquals(Collections.singletonList(key), seen);
    }

    @Test
    @Config(shadows = AcceptingText.class)
    public void unhandledKeyEditsTheTextField() {
        EditorInfo info = new EditorInfo();
        info.inputType = InputType.TYPE_CLASS_TEXT;
        info.imeOptions = EditorInfo.IME_ACTION_DONE;
        io.flutter.plugin.editing.InputConnectionAdaptor input = (io.flutter.plugin.editing.InputConnectionAdaptor) view.onCreateInputConnection(info);
        input.mEditable.append("abcdef");
        // Selects "cd" (indices 2 to 4), so the typed character replaces the selection rather than
        // being inserted at a caret.
        Selection.setSelection(input.mEditable, 2, 4);
        view.keyboardManager.handleKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_X));
        // "ab" + "x" + "ef": the selected range is replaced, and the caret lands just after the
        // inserted character, at index 3.
        assertEquals("abxef", input.mEditable.toString());
        assertEquals(3, Selection.getSelectionStart(input.mEditable));
        view.keyboardManager.handleKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // Enter on a field configured with IME_ACTION_DONE sends a text-input call whose recorded
        // arguments are 0 followed by the IME_ACTION_DONE code.
        assertEquals(Arrays.asList(0, EditorInfo.IME_ACTION_DONE), toDart.get(toDart.size() - 1));
    }
}
