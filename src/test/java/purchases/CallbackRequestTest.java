/*
 * Runs CallbackRequest against a local HTTP server that answers like the subscriber endpoints, so
 * building the request, parsing the reply and resolving callbacks are checked end to end without a
 * network. The server picks its status and body from the posted new_app_user_id and from the path.
 * Each test puts a success and error callback pair in the RequestContext's pending map under a
 * key, then runs the request synchronously with run(). The last constructor argument picks the
 * request kind, 1 for log-in and 0 for alias, as the callback types and the paths answered show.
 */
package purchases;

import static org.junit.Assert.assertEquals;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesErrorCode;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallbackRequestTest {
    private HttpServer backend;
    private RequestContext request;
    private final List<Object> seen = new ArrayList<>();

    @Before
    public void startBackend() throws IOException {
        // Port 0 lets the OS pick a free port, which is read back through getAddress when baseUrl
        // is built. The server binds to loopback only.
        backend = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        backend.createContext("/v1/subscribers/", exchange -> {
            try {
                JSONObject body = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                String newId = body.getString("new_app_user_id");
                String path = exchange.getRequestURI().getPath();
                // "bad" always gets 400. Any path ending in /identify gets 201,
                // /v1/subscribers/<app_user_id>/alias gets 200, and anything else gets 404. For
                // example, an alias from a to b posts to /v1/subscribers/a/alias and gets 200.
                int code = newId.equals("bad") ? 400 : path.endsWith("/identify") ? 201
                        : path.equals("/v1/subscribers/" + body.getString("app_user_id") + "/alias") ? 200 : 404;
                // "html" gets the non-JSON body "<html>" with its normal status. A 400 carries a
                // message naming the id. A 201 carries a subscriber whose original id is the new
                // id, except for "none", which gets an empty body. A 200 gets "{}".
                String reply = newId.equals("html") ? "<html>" : code == 400 ? "{\"message\":\"rejected " + newId + "\"}" : code == 201 && !newId.equals("none")
                        ? "{\"subscriber\":{\"original_app_user_id\":\"" + newId + "\"}}" : code == 200 ? "{}" : "";
                byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
                // For sendResponseHeaders, -1 means no body and 0 would mean chunked, so an empty
                // reply has to pass -1.
                exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
                exchange.getResponseBody().write(bytes);
                exchange.close();
            } catch (org.json.JSONException e) {
                // The handler may only throw IOException, so a malformed request body is wrapped
                // in one.
                throw new IOException(e);
            }
        });
        backend.start();
        ConfigHolder config = new ConfigHolder(null);
        config.baseUrl = "http://127.0.0.1:" + backend.getAddress().getPort();
        request = new RequestContext(config);
    }

    @After
    public void stopBackend() {
        backend.stop(0);
    }

    private void logIn(String newId) {
        // The key ["a", newId] is the same one given to CallbackRequest, so the request finds this
        // list. The success callback records the original id followed by the boolean it gets, for
        // example "b" and true give "btrue".
        List key = List.of("a", newId);
        request.pendingResultCallbacks.put(key, new ArrayList<>(List.of(new Pair(
                (Function2) (info, created) -> seen.add(((CustomerInfo) info).rawData.optString("original_app_user_id") + created),
                (Function1) seen::add))));
        new CallbackRequest("a", newId, request, key, 1).run();
    }

    @Test
    public void logInPostsBothIdsAndHandsOnTheAnswer() {
        logIn("b");
        logIn("none");
        logIn("bad");
        logIn("html");
        // In call order: "b" gets 201 with a subscriber, "none" gets 201 with an empty body
        // (UnknownError), "bad" gets 400 (its message becomes underlyingErrorMessage), and "html"
        // gets a non-JSON body (NetworkError).
        assertEquals("btrue", seen.get(0));
        assertEquals(PurchasesErrorCode.UnknownError, ((PurchasesError) seen.get(1)).code);
        assertEquals("rejected bad", ((PurchasesError) seen.get(2)).underlyingErrorMessage);
        assertEquals(PurchasesErrorCode.NetworkError, ((PurchasesError) seen.get(3)).code);
        assertEquals(4, seen.size());
    }

    @Test
    public void aliasRequestUsesAnEndpointFromTheId() {
        List key = List.of("a", "b");
        request.pendingCompletionCallbacks.put(key, new ArrayList<>(List.of(
                new Pair((Function0) () -> seen.add("done"), (Function1) seen::add))));
        new CallbackRequest("a", "b", request, key, 0).run();
        assertEquals(List.of("done"), seen);
        // Pointing at loopback port 1 is expected to make the connection fail. The null success
        // function is never called, and the error callback gets NetworkError.
        request.config.baseUrl = "http://127.0.0.1:1";
        request.pendingCompletionCallbacks.put(key, new ArrayList<>(List.of(new Pair(null, (Function1) seen::add))));
        new CallbackRequest("a", "b", request, key, 0).run();
        assertEquals(PurchasesErrorCode.NetworkError, ((PurchasesError) seen.get(1)).code);
    }
}
