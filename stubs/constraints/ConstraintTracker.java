// Stands in for WorkManager's ConstraintTracker: the current state of what it tracks.
package constraints;

public class ConstraintTracker {
    public Object state;
}
