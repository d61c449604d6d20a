// Stands in for kotlinx.coroutines.scheduling.DefaultScheduler (Dispatchers.Default) under its shrunk name.
package oa;

public final class e_2 extends ha.v_2 {
    public e_2() {
        super(kotlinx.coroutines.Dispatchers.getDefault());
    }
}
