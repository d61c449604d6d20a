// Stands in for Firebase datatransport's SynchronizationGuard: a CriticalSection's execute() runs under it.
package com.google.android.datatransport.runtime.synchronization;

/**
 * No runCriticalSection here, though the library's guard declares it to run a CriticalSection.
 */
public interface SynchronizationGuard {
    interface CriticalSection {
        Object execute();
    }
}
