// Stands in for a rewards plugin holder under its shrunk name: a receives each outcome map.
package g7;

public final class a_2 {
    public final a4.e_2 a;

    public a_2(a4.e_2 sink) {
        this.a = sink;
    }
}
