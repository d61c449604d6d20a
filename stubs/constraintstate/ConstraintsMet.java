// Stands in for WorkManager's ConstraintsMet.
package constraintstate;

public final class ConstraintsMet extends ConstraintState {
    public static final ConstraintsMet INSTANCE = new ConstraintsMet();
}
