// Stands in for datatransport's SynchronizationGuard.CriticalSection under a readable name.
package sync;

public interface GuardedWork {
    Object execute2();
}
