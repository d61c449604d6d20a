/*
 * Base class holding one arbitrary object, fixed at construction.
 */
package callbacks;

public class Wrapper {
    public final Object inner;

    public Wrapper(Object inner) {
        this.inner = inner;
    }
}
