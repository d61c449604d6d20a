// Stands in for a rewards SDK settings object under its shrunk name: e is the configured value.
package w5;

public final class u {
    public final Object e;

    public u(Object value) {
        this.e = value;
    }
}
