// Stands in for AutoValue's missing-property failure.
package common;

public final class Checks {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
