package app.tasks2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.bridge.DispatchHandler;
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
    interface State extends messages.StateApi, state.StateSource {
    }

    private final List<Object> replies = new ArrayList<>();

    @Test
    public void connectivityCallFromDartGetsItsPigeonReply() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.engine.c.handleMessageFromDart("dev.flutter.pigeon.clarity_flutter.ConnectivityHostApi", null,
                reply -> replies.add(EventsCodec.INSTANCE.decodeMessage(reply)));
        assertEquals(List.of(List.of(true)), replies);
    }

    @Test
    public void viewCallNotifiesThePlatformViewsAndReplies() {
        n8.c_2 engine = new n8.c_2(activityContext());
        TaskDispatcher api = new TaskDispatcher(28, new a8.b_2(new a8.b_2(new DispatchHandler(21, engine))));
        api.handleCall(List.of(7L, new ViewOptions()), replies::add);
        api.handleCall(List.of(1L << 40, new ViewOptions()), replies::add);
        ViewResult result = (ViewResult) ((List) replies.get(1)).get(0);
        assertEquals(List.of(1L << 40, StatusKind.UNKNOWN, true), List.of(result.viewId, result.status, result.attached));
        assertEquals(2, replies.size());
    }

    @Test
    public void stateCallRepliesWithTheStateOrTheError() {
        new TaskDispatcher(26, (State) () -> "S").handleCall(null, replies::add);
        new TaskDispatcher(26, (State) () -> {
            throw new IllegalStateException("x");
        }).handleCall(null, replies::add);
        assertEquals(List.of("S"), replies.get(0));
        List error = (List) replies.get(1);
        assertEquals(List.of("IllegalStateException", "java.lang.IllegalStateException: x"), error.subList(0, 2));
        assertTrue(((String) error.get(2)).startsWith("Cause: null, Stacktrace: java.lang.IllegalStateException: x"));
    }

    private static android.content.Context activityContext() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }
}
