// Stands in for kotlin.jvm.functions.Function1 under its shrunk name: i(x) is invoke(x).
package v9;

public interface l_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object i(Object p);

    @Override
    default Object invoke(Object p) {
        return i(p);
    }
}
