// Stands in for androidx.work.impl.constraints.controllers.BaseConstraintController: tracker is its tracker, isConstrained() holds unless the tracker reports true, getReason() gives the NotMet reason.
package androidx.work.impl.constraints.controllers;

public abstract class BaseConstraintController {
    public final androidx.work.impl.constraints.trackers.ConstraintTracker tracker;

    public BaseConstraintController(androidx.work.impl.constraints.trackers.ConstraintTracker tracker) {
        this.tracker = tracker;
    }

    public boolean isConstrained(Object value) {
        return !Boolean.TRUE.equals(value);
    }

    public int getReason() {
        // Fixed at 0 here, while each WorkManager controller gives its own stop reason.
        return 0;
    }
}
