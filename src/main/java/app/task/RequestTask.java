/*
 * Runnable that calls perform on its request with the owning host, so the request runs on whatever
 * thread executes this task.
 */
package app.task;

// Runs a request for its owner once the owner's queue reaches it.
public final class RequestTask implements Runnable {
    private final TaskRequest request;
    private final TaskHost owner;

    public RequestTask(TaskRequest request, TaskHost owner) {
        this.request = request;
        this.owner = owner;
    }

    @Override
    public void run() {
        request.perform(owner);
    }
}
