// Stands in for the purchases SDK's cache backing under a readable name: worker flushes it.
package caching;

public final class CacheSource {
    public final Object worker;

    public CacheSource(Object worker) {
        this.worker = worker;
    }
}
