// Stands in for kotlin.jvm.functions.Function0 under its shrunk name: b() is invoke().
package v9;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    R b();

    @Override
    default R invoke() {
        return b();
    }
}
