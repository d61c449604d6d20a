// Stands in for kotlinx.coroutines.NonCancellable under a shrunk name: b is the instance.
package ha;

public final class n1_2 extends l9.f_2.Wrapper {
    public static final n1_2 b = new n1_2();

    private n1_2() {
        super(kotlinx.coroutines.NonCancellable.INSTANCE);
    }
}
