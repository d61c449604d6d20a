/*
 * Helper whose only method always throws an IllegalStateException with no message.
 */
package app.support;

public final class Checks {
    public static void unexpected() {
        throw new IllegalStateException();
    }
}
