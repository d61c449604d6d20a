// Stands in for kotlin.Pair under its shrunk name: a is first, b is second.
package h9;

public final class i_2 {
    public final Object a;
    public final Object b;

    public i_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
