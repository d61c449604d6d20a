// Stands in for kotlin.jvm.internal.Ref.ObjectRef under a readable name: value is element.
package runtime;

public final class ValueRef {
    public Object value;
}
