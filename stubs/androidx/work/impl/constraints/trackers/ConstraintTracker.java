// Stands in for androidx.work.impl.constraints.trackers.ConstraintTracker: its lock, listeners and current state; readSystemState() reads the state, startTracking() and stopTracking() start and stop tracking.
package androidx.work.impl.constraints.trackers;

import java.util.LinkedHashSet;

public abstract class ConstraintTracker {
    public final Object lock = new Object();
    public final LinkedHashSet listeners = new LinkedHashSet();
    public Object currentState;

    public Object readSystemState() {
        return currentState;
    }

    /**
     * Does nothing here, while WorkManager's trackers register their system listeners when
     * tracking starts.
     */
    public void startTracking() {
    }

    public abstract void stopTracking();
}
