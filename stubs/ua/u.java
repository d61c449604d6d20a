// Stands in for kotlinx.serialization's EnumSerializer and ObjectSerializer, merged under a shrunk name: b values or instance, c descriptor or annotations.
package ua;

public final class u {
    public final Object b;
    public final Object c;

    public u(Object b, Object c) {
        this.b = b;
        this.c = c;
    }
}
