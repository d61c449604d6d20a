// Stands in for kotlinx.coroutines.Dispatchers under its shrunk name: a is Default.
package ha;

public final class l0_2 {
    public static final oa.e_2 a = new oa.e_2();
}
