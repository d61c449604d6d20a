// Stands in for androidx.work's ConstraintTracker under its shrunk name: c its lock, d its listeners, e its state; a() reads the state, c() starts and d() stops tracking.
package s2;

import java.util.LinkedHashSet;

public abstract class e_2 {
    public final Object c = new Object();
    public final LinkedHashSet d = new LinkedHashSet();
    public Object e;

    public Object a() {
        return e;
    }

    public void c() {
    }

    public abstract void d();
}
