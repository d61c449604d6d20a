// Stands in for androidx.core's ResourcesCompat lock.
package fonts;

public final class FontLocks {
    public static final Object LOCK = new Object();
}
