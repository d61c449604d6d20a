/*
 * fail never returns normally, and its message becomes the NullPointerException's message.
 */
package callbacks;

/**
 * The schedule callback of an event sent without one: it ignores the outcome. fail reports a
 * required value that was null.
 */
public final class TransportCallback {
    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
