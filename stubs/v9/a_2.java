// Stands in for kotlin.jvm.functions.Function0 under its shrunk name: b() is invoke().
package v9;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
