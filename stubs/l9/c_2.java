// Stands in for kotlin.coroutines.ContinuationInterceptor.Key under its shrunk name.
package l9;

public final class c_2 {
    public static final c_2 a = new c_2();
}
