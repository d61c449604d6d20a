/*
 * Keeps the executor that requests run on; instanceFlag is one static value shared by every host.
 */
package app.task;

import java.util.concurrent.ExecutorService;

// Owns a queue on which the requests handed to it run, one RequestTask each.
public class TaskHost {
    public static int instanceFlag;
    public final ExecutorService queue;

    public TaskHost(ExecutorService queue) {
        this.queue = queue;
    }
}
