// Stands in for kotlinx.coroutines.internal.MainDispatcherLoader under its shrunk name: a is Dispatchers.Main.
package ma;

public final class o_2 {
    public static final ha.v_2 a = new ha.v_2(kotlinx.coroutines.Dispatchers.getMain()) {
    };
}
