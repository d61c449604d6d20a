// Stands in for datatransport's DefaultScheduler: the registered backends, the executor scheduled events run on, and the event store.
package events;

import java.util.concurrent.Executor;

public class EventPipeline {
    public static final java.util.logging.Logger logger = java.util.logging.Logger.getLogger("TransportRuntime");
    public final Executor executor;
    public final java.util.Map<String, backends.TransportBackend> backends = new java.util.HashMap<>();
    public EventBus store;

    public EventPipeline(Executor executor) {
        this.executor = executor;
    }
}
