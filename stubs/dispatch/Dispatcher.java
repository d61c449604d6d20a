// Stands in for a library's dispatcher under a readable name (library unknown): dispatch() runs it.
package dispatch;

public interface Dispatcher {
    void dispatch(Object argument);
}
