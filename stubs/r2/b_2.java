// Stands in for androidx.work's BaseConstraintController under its shrunk name: a is its tracker, e() isConstrained (unless the tracker reports true), d() the NotMet reason.
package r2;

public abstract class b_2 {
    public final s2.e_2 a;

    public b_2(s2.e_2 tracker) {
        this.a = tracker;
    }

    public boolean e(Object value) {
        return !Boolean.TRUE.equals(value);
    }

    public int d() {
        return 0;
    }
}
