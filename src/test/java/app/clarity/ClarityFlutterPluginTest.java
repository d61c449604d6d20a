/*
 * Robolectric test of the Clarity Flutter plugin's lifecycle on MainActivity. Setup registers its
 * pigeon channels, and bad messages get null replies. Listening on the connectivity event channel
 * registers a network callback that reports a lost network as false. Destroying the activity
 * removes the host API handlers and that callback.
 */
package app.clarity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import dev.oio.xbangon.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class ClarityFlutterPluginTest {
    private static final String PREFIX = "dev.flutter.pigeon.clarity_flutter.";

    @Test
    public void startAttachesPluginAndDetachClearsItsChannelsAndNetworkCallback() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        io.flutter.embedding.engine.dart.DartExecutor messenger = controller.get().engine.dartExecutor;
        // Setup alone registers eight channels under the pigeon prefix.
        assertEquals(8, messenger.handlers.keySet().stream().filter(name -> name.startsWith(PREFIX)).count());
        assertTrue(messenger.handlers.containsKey(PREFIX + "EngineHostApi"));
        List<Object> empty = new ArrayList<>();
        for (String api : List.of("ClarityHostApi", "ContextHostApi", "WebViewHostApi", "EngineHostApi")) {
            // Each host API gets a message it cannot use, and the replies are collected through
            // empty::add.
            messenger.handleMessageFromDart(PREFIX + api, app.pigeon.EventsCodec.INSTANCE.encodeMessage(List.of("bad", "x")), empty::add);
        }
        // All four replied, each with null.
        assertEquals(Arrays.asList(null, null, null, null), empty);

        String channel = PREFIX + "ClarityEvents.connectivityChanged";
        List<Object> events = new ArrayList<>();
        // Acts as the Dart side, recording each decoded envelope the plugin sends.
        messenger.dartHandlers.put(channel, (message, reply) -> events.add(io.flutter.plugin.common.StandardMethodCodec.INSTANCE.decodeEnvelope(message)));
        List<Object> replies = new ArrayList<>();
        // A listen call starts the event stream and is answered once.
        messenger.handleMessageFromDart(channel, io.flutter.plugin.common.StandardMethodCodec.INSTANCE.encodeMethodCall(new t5.a4_2("listen", null)),
                reply -> replies.add(io.flutter.plugin.common.StandardMethodCodec.INSTANCE.decodeEnvelope(reply)));
        assertEquals(1, replies.size());
        ConnectivityManager manager = (ConnectivityManager) controller.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        assertEquals(1, shadowOf(manager).getNetworkCallbacks().size());
        // Losing the network sends false to the Dart side.
        shadowOf(manager).getNetworkCallbacks().iterator().next().onLost(null);
        assertEquals(List.of(false), events);

        // Tearing the activity down must clear every HostApi handler and the network callback.
        controller.pause().stop().destroy();
        assertTrue(messenger.handlers.keySet().stream().noneMatch(name -> name.endsWith("HostApi")));
        assertTrue(shadowOf(manager).getNetworkCallbacks().isEmpty());
    }
}
