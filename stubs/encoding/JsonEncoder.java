// Stands in for a shrunk helper class merged by R8: datatransport's Logging (tag, debug line), JSON parsing, the IAM token read from a response, and listOf.
package encoding;

import android.util.Log;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import network.BackendResponse;
import network.IamToken;

public final class JsonEncoder {
    public static JSONObject parse(String body) throws JSONException {
        return new JSONObject(body);
    }

    public static IamToken readToken(BackendResponse response) {
        String token = response.body.optString("access_token", null);
        return token == null ? null : new IamToken(token);
    }

    public static void logDebug(String tag, String format, Object argument) {
        String name = tagFor(tag);
        if (Log.isLoggable(name, Log.DEBUG)) {
            Log.d(name, String.format(format, argument));
        }
    }

    public static String tagFor(String tag) {
        // The tag is never shortened; datatransport's Logging cuts it to 23 characters before
        // Android 8.0, where longer tags make Log.isLoggable throw.
        return "TRuntime." + tag;
    }

    public static List listOf(String[] items) {
        return Arrays.asList(items);
    }
}
