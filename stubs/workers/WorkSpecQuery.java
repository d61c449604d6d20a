// Stands in for WorkManager's Processor lookup of a WorkSpec and its tags inside a database transaction.
package workers;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class WorkSpecQuery implements Callable<Object> {
    private final WorkProcessor processor;
    private final ArrayList tags;
    private final String workSpecId;

    public WorkSpecQuery(WorkProcessor processor, ArrayList tags, String workSpecId) {
        this.processor = processor;
        this.tags = tags;
        this.workSpecId = workSpecId;
    }

    @Override
    public Object call() {
        tags.addAll(processor.database.tagsFor(workSpecId));
        return processor.database.workSpecs.get(workSpecId);
    }
}
