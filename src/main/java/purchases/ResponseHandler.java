package purchases;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import logging.LogHandlerAdapter;
import logging.LogTag;

public final class ResponseHandler {
    public static final LogTag logHandler = new LogHandlerAdapter();
    public static final LogTag logTag = logHandler;
    public static final LogTag logger = logHandler;

    public static String keyFor(String token) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(token.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
