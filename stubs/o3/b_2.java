// Stands in for Firebase datatransport's SynchronizationGuard.CriticalSection under its shrunk name.
package o3;

public interface b_2 {
    Object a();
}
