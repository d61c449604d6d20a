// Stands in for a library's one-shot runnable holder under a readable name: pending runs once, then is cleared.
package runner;

public class RunnableSlot {
    public Runnable pending;
}
