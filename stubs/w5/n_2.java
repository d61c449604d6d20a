// Stands in for a rewards SDK request under its shrunk name.
package w5;

public final class n_2 {
    public final int a;
    public final Object b;

    public n_2(int kind, Object value) {
        this.a = kind;
        this.b = value;
    }
}
