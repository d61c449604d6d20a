// Stands in for androidx.window.core.Version under its shrunk name: a major, b minor, c patch.
package d2;

public final class h_2 {
    public final int a;
    public final int b;
    public final int c;

    public h_2(int a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
