// Stands in for datatransport's DefaultScheduler: the executor scheduled events run on.
package events;

import java.util.concurrent.Executor;

public class EventPipeline {
    public final Executor executor;

    public EventPipeline(Executor executor) {
        this.executor = executor;
    }
}
