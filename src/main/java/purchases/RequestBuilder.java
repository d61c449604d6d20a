/*
 * Performs one blocking HTTP call over HttpURLConnection and returns its status and body as an
 * HTTPResult.
 */
package purchases;

import com.revenuecat.purchases.common.networking.Endpoint;
import com.revenuecat.purchases.common.networking.HTTPResult;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class RequestBuilder {
    public static HTTPResult performRequest(RequestBuilder builder, String baseUrl, Endpoint endpoint, Map body,
            List postFieldsToSign, Map headers, Object settings, String appUserId, int mask) {
        try {
            // The URL is plain concatenation, so base "B" and path "/p" give "B/p"; any slash
            // between them must come from one side.
            HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + endpoint.getPath()).openConnection();
            // This is set before the caller's headers, so a Content-Type among them replaces it.
            connection.setRequestProperty("Content-Type", "application/json");
            for (Object entry : headers.entrySet()) {
                Map.Entry header = (Map.Entry) entry;
                connection.setRequestProperty((String) header.getKey(), (String) header.getValue());
            }
            // A body switches the request to POST with a JSON rendering of the map; without a body
            // the connection keeps its default GET.
            if (body != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(new JSONObject(body).toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            // This call sends the request and waits for the status.
            int code = connection.getResponseCode();
            // Codes from 400 up are read from the error stream, which can be null when the server
            // sent no body; the result body is then empty.
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream payload = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    stream.transferTo(payload);
                }
            }
            // The bytes are decoded as UTF-8 whatever the response declares.
            return new HTTPResult(code, payload.toString(StandardCharsets.UTF_8.name()));
        } catch (IOException e) {
            // Wrapped as unchecked, so BaseRequest.run catches it as a RuntimeException and
            // reports NetworkError.
            throw new UncheckedIOException(e);
        }
    }
}
