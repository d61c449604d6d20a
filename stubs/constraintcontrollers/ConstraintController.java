// Stands in for WorkManager's ConstraintController: whether a state holds the work back, and the stop reason it gives.
package constraintcontrollers;

public abstract class ConstraintController {
    public abstract boolean isConstrained(Object state);

    public abstract int reason();
}
