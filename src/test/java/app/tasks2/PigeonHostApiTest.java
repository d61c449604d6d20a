/*
 * Sends messages to host API channels of a Robolectric-built MainActivity as though they came from
 * Dart, then decodes each reply with EventsCodec into a shared replies list. The third test skips
 * the engine and calls a kind-26 TaskDispatcher directly to check the reply shapes for a returned
 * state and for a thrown exception.
 */
package app.tasks2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.pigeon.EventsCodec;
import dev.oio.xbangon.MainActivity;
import java.util.ArrayList;
import java.util.List;
import messages.StatusKind;
import messages.ViewOptions;
import messages.ViewResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PigeonHostApiTest {
    /**
     * Joins the two interfaces so that one lambda can act as the state provider for the
     * dispatcher.
     */
    interface State extends messages.StateApi, state.StateSource {
    }

    private final List<Object> replies = new ArrayList<>();

    @Test
    public void connectivityCallFromDartGetsItsPigeonReply() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A null message stands for a call with no arguments; the reply decodes to a one-element
        // list holding true.
        activity.engine.dartExecutor.handleMessageFromDart("dev.flutter.pigeon.clarity_flutter.ConnectivityHostApi", null,
                reply -> replies.add(EventsCodec.INSTANCE.decodeMessage(reply)));
        assertEquals(List.of(List.of(true)), replies);
    }

    @Test
    public void viewCallFromDartRepliesWithTheViewResult() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 1L << 40 lies outside int range, which checks that the view id travels through the codec
        // as a long.
        for (long viewId : new long[]{7L, 1L << 40}) {
            activity.engine.dartExecutor.handleMessageFromDart("dev.flutter.pigeon.clarity_flutter.EngineHostApi",
                    EventsCodec.INSTANCE.encodeMessage(List.of(viewId, new ViewOptions())),
                    reply -> replies.add(((List) EventsCodec.INSTANCE.decodeMessage(reply)).get(0)));
        }
        assertEquals(2, replies.size());
        ViewResult result = (ViewResult) replies.get(1);
        // A default ViewOptions yields status UNKNOWN and attached true, echoed with the request's
        // id.
        assertEquals(List.of(1L << 40, StatusKind.UNKNOWN, true), List.of(result.viewId, result.status, result.attached));
        assertEquals(7L, ((ViewResult) replies.get(0)).viewId);
    }

    @Test
    public void stateCallRepliesWithTheStateOrTheError() {
        new TaskDispatcher(26, (State) () -> "S").handleCall(null, replies::add);
        new TaskDispatcher(26, (State) () -> {
            throw new IllegalStateException("x");
        }).handleCall(null, replies::add);
        assertEquals(List.of("S"), replies.get(0));
        List error = (List) replies.get(1);
        // The error reply is a list: the exception's simple class name, its toString, then a text
        // that starts with the cause and stack trace.
        assertEquals(List.of("IllegalStateException", "java.lang.IllegalStateException: x"), error.subList(0, 2));
        assertTrue(((String) error.get(2)).startsWith("Cause: null, Stacktrace: java.lang.IllegalStateException: x"));
    }
}
