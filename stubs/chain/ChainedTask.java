// Stands in for a library's chained task under a readable name (library unknown): next is the task after it.
package chain;

public abstract class ChainedTask {
    public Object next;

    public abstract void execute();
}
