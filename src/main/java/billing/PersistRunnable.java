/*
 * When run, posts a task to the pipeline's store, and that task persists the event under the
 * upload context.
 */
package billing;

import events.EventPipeline;
import transport.EncodedEvent;
import transport.UploadContext;

public final class PersistRunnable implements Runnable {
    public final EventPipeline pipeline;
    public final UploadContext context;
    public final EncodedEvent event;
    public final int kind;

    public PersistRunnable(EventPipeline pipeline, UploadContext context, EncodedEvent event, int kind) {
        this.pipeline = pipeline;
        this.context = context;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The event is written only when the store runs the posted task, not during run itself.
        pipeline.store.post(() -> pipeline.store.persist(context, event));
    }
}
