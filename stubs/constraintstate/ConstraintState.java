// Stands in for WorkManager's ConstraintsState.
package constraintstate;

public abstract class ConstraintState {
}
