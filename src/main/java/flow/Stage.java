/*
 * An abstract base that implements Collector and declares no members of its own.
 */
package flow;

public abstract class Stage implements Collector {
}
