// Stands in for androidx.work's ConstraintTracker under its shrunk name: c its lock, d its listeners, d() stops tracking.
package s2;

import java.util.LinkedHashSet;

public abstract class e_2 {
    public final Object c = new Object();
    public final LinkedHashSet d = new LinkedHashSet();

    public abstract void d();
}
