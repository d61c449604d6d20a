/*
 * Checks how the upload client posts a gzipped log batch and turns the HTTP outcome into a
 * response code, using a real HTTP server on a loopback port. The constructor starts a server with
 * one handler for every path. That handler stores the unzipped body and the API key header in
 * shared fields, then answers by path: /ok gets 200 and a JSON wait hint, /moved gets 302 with a
 * Location, and anything else gets 404. post() builds the encoder config and request and sends
 * them through a TaskDispatcher, so each assertion reads the fields left by the latest request.
 */
package app.tasks2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.purchases.bridge.PlatformBridge;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import json.EncoderConfig;
import json.FieldEncoder;
import logs.LogBatch;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import upload.UploadClient;
import upload.UploadResponse;

@RunWith(RobolectricTestRunner.class)
public class CctUploadTest {
    private final HttpServer server;
    private String body;
    private String apiKey;

    public CctUploadTest() throws IOException {
        // Port 0 lets the system choose a free port, which base() reads back; a backlog of 0 uses
        // the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // These fields are overwritten on every request, so each check must directly follow
            // the call it checks; a request without the header leaves apiKey null.
            body = new String(new GZIPInputStream(exchange.getRequestBody()).readAllBytes(), StandardCharsets.UTF_8);
            apiKey = exchange.getRequestHeaders().getFirst("X-Goog-Api-Key");
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/moved")) {
                exchange.getResponseHeaders().add("Location", "http://127.0.0.1/new");
            }
            byte[] reply = "{\"nextRequestWaitMillis\":\"3000\"}".getBytes(StandardCharsets.UTF_8);
            // A length of -1 sends no body, so only /ok writes the reply; the "3000" in it is
            // expected back as nextRequestMillis.
            exchange.sendResponseHeaders(path.equals("/ok") ? 200 : path.equals("/moved") ? 302 : 404, path.equals("/ok") ? reply.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                if (path.equals("/ok")) {
                    out.write(reply);
                }
            }
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private UploadResponse post(String url, String key, FieldEncoder fallback) throws IOException {
        // skipped is always null and source is null without a fallback, and neither appears in the
        // asserted body. With a fallback, source is a plain Object that only the fallback can
        // encode, which is how the last case forces an encoding failure.
        FieldEncoder batch = (value, context) -> context.add("logRequest", ((LogBatch) value).logRequests).add("skipped", null).add("source", fallback == null ? null : new Object());
        EncoderConfig config = new EncoderConfig(Map.of(LogBatch.class, batch), Map.of(), fallback, true);
        PlatformBridge request = new PlatformBridge(new URL(url), new LogBatch(List.of("a", 1)), key, 30);
        return new TaskDispatcher(0, new UploadClient(5000, new core.ValueHolder(config))).upload(request);
    }

    private String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Test
    public void uploadsTheGzippedBatchAndMapsTheStatus() throws IOException {
        UploadResponse ok = post(base() + "/ok", "key-1", null);
        assertEquals(List.of(200, 3000L), List.of(ok.code, ok.nextRequestMillis));
        assertEquals("{\"logRequest\":[\"a\",1]}", body);
        assertEquals("key-1", apiKey);
        UploadResponse moved = post(base() + "/moved", null, null);
        assertEquals(List.of(302, "http://127.0.0.1/new"), List.of(moved.code, moved.redirectUrl.toString()));
        assertNull(apiKey);
        assertEquals(404, post(base() + "/missing", null, null).code);
        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        // Binding a ServerSocket and closing it gives a port that is expected to have no listener,
        // so the failed connection is reported as 500.
        assertEquals(500, post("http://127.0.0.1:" + closed + "/", null, null).code);
        FieldEncoder none = (value, context) -> {
            throw new encoding.EncodeFailure("no encoder for " + value.getClass());
        };
        // The fallback throws for the extra Object, and the failed encode is reported as 400
        // without a server status.
        assertEquals(400, post(base() + "/ok", null, none).code);
    }
}
