// Stands in for AndroidX concurrent-futures' SafeFuture under its shrunk name: b is the future it wraps.
package q;

public final class k {
    public final g_2 b = new g_2();
}
