// Stands in for a shrunk one-value holder under a readable name.
package core;

public class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
