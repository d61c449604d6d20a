package purchases;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import logging.LogHandlerAdapter;
import logging.LogTag;

import t5.h2_2;
import t5.i2_2;

public final class ResponseHandler {
    public static final LogTag logHandler = new LogHandlerAdapter();
    public static final LogTag logTag = logHandler;
    public static final LogTag logger = logHandler;

    public static String keyFor(String token) {
        try {
            return i9.h_2.t0(MessageDigest.getInstance("SHA-1").digest(token.getBytes(StandardCharsets.UTF_8)), "", app.util.FormatFunction.HEX, 30);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean isSuccessful(l6.c0_2 response) {
        return response.a < 300;
    }

    public static h2_2 toError(l6.c0_2 response) {
        return new h2_2(i2_2.UnknownError, response.a().optString("message", "HTTP " + response.a));
    }

    public static void logError(h2_2 error) {
        LogUtils.logError(error);
    }
}
