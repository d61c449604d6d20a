// Stands in for WorkManager's ConstraintsNotMet: the stop reason.
package constraintstate;

public final class ConstraintsNotMet extends ConstraintState {
    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }
}
