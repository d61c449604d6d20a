// Stands in for androidx.work's BaseConstraintController under its shrunk name: a is its tracker.
package r2;

public abstract class b_2 {
    public final s2.e_2 a;

    public b_2(s2.e_2 tracker) {
        this.a = tracker;
    }
}
