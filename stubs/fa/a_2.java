// Stands in for kotlin.time helpers under a shrunk name: b is DurationUnit.MILLISECONDS, d() is Duration.inWholeMilliseconds.
package fa;

import kotlin.time.Duration;

public final class a_2 {
    public static final u2.f_2 b = u2.f_2.MILLISECONDS;

    public static Long d(long duration) {
        try {
            return (Long) Duration.class.getMethod("getInWholeMilliseconds-impl", long.class).invoke(null, duration);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
