// Stands in for WorkManager's Processor as its execution listeners see it: a lock and the listeners.
package workimpl;

import java.util.ArrayList;

public class ExecutionTracker {
    public final Object lock = new Object();
    public final ArrayList listeners = new ArrayList();
}
