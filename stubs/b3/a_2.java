// Stands in for a merged one-value holder under a shrunk name: a the value, b its kind.
package b3;

public final class a_2 {
    public final Object a;
    public final int b;

    public a_2(Object value, int kind) {
        this.a = value;
        this.b = kind;
    }
}
