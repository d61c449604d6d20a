// Stands in for kotlin.time helpers under a shrunk name: d() is Duration.inWholeMilliseconds, whose name Kotlin mangles.
package fa;

import kotlin.time.Duration;

public final class a_2 {
    public static Long d(long duration) {
        try {
            return (Long) Duration.class.getMethod("getInWholeMilliseconds-impl", long.class).invoke(null, duration);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
