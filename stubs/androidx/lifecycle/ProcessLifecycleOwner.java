// Stands in for androidx.lifecycle.ProcessLifecycleOwner: its counts of started and resumed activities, whether pause and stop were sent, and its registry.
package androidx.lifecycle;

public final class ProcessLifecycleOwner {
    public int startedCounter;
    public int resumedCounter;
    public boolean pauseSent;
    public boolean stopSent;
    public final LifecycleRegistry registry = new LifecycleRegistry(this);
}
