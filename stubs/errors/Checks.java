// Stands in for Kotlin's require() failure under a readable name.
package errors;

public final class Checks {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
