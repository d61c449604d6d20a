// Stands in for kotlin.jvm.functions.Function2 under its shrunk name: f(x, y) is invoke(x, y).
package v9;

public interface p<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    R f(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return f(p1, p2);
    }
}
