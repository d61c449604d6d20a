// Stands in for the same shrunk four-slot holder built empty and filled slot by slot (timeout, task executor, time limiter).
package support;

public class ObjectHolder extends util.ObjectQuad {
    public ObjectHolder() {
        super(null, null, null, null);
    }
}
