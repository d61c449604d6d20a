/*
 * Unit of work that is given its owning host when it runs.
 */
package app.task;

// A piece of work that runs on its owner's queue.
public interface TaskRequest {
    void perform(TaskHost owner);
}
