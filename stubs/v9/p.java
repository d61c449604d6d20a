// Stands in for kotlin.jvm.functions.Function2 under its shrunk name: f(x, y) is invoke(x, y).
package v9;

public interface p extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object f(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return f(p1, p2);
    }
}
