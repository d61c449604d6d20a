// Stands in for a shrunk lambda class merged by R8: a is its kind, b what it captured.
package b8;

public class b_2 {
    public final int a;
    public final Object b;

    public b_2(int kind, Object capture) {
        this.a = kind;
        this.b = capture;
    }
}
