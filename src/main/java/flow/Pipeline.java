/*
 * An abstract base that implements Flow and declares no members of its own.
 */
package flow;

public abstract class Pipeline implements Flow {
}
