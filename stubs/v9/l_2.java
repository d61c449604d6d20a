// Stands in for kotlin.jvm.functions.Function1 under its shrunk name: i(x) is invoke(x).
package v9;

public interface l_2<P, R> extends kotlin.jvm.functions.Function1<P, R> {
    R i(P p);

    @Override
    default R invoke(P p) {
        return i(p);
    }
}
