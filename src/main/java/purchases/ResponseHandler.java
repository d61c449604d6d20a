/*
 * Static helpers for HTTP results: a cache key from a token, a success test, error mapping and
 * error logging.
 */
package purchases;

import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesErrorCode;
import com.revenuecat.purchases.common.networking.HTTPResult;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import logging.LogHandlerAdapter;
import logging.LogTag;

public final class ResponseHandler {
    /**
     * The three names refer to one adapter instance.
     */
    public static final LogTag logHandler = new LogHandlerAdapter();
    public static final LogTag logTag = logHandler;
    public static final LogTag logger = logHandler;

    public static String keyFor(String token) {
        try {
            // The SHA-1 digest of the token's UTF-8 bytes, formatted by i9.h_2.t0 with
            // FormatFunction.HEX.
            return i9.h_2.t0(MessageDigest.getInstance("SHA-1").digest(token.getBytes(StandardCharsets.UTF_8)), "", app.util.FormatFunction.HEX, 30);
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-1, so this path is not expected to run; it is
            // rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    public static boolean isSuccessful(HTTPResult response) {
        // Only an upper bound is checked: 299 passes, while 300 and 404 fail.
        return response.responseCode < 300;
    }

    public static PurchasesError toError(HTTPResult response) {
        // Falls back to "HTTP " plus the code, for example "HTTP 500", when the body has no
        // message.
        return new PurchasesError(PurchasesErrorCode.UnknownError, response.getBody().optString("message", "HTTP " + response.responseCode));
    }

    public static void logError(PurchasesError error) {
        LogUtils.logError(error);
    }
}
