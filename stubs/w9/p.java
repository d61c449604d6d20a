// Stands in for kotlin.jvm.internal.Ref.ObjectRef under a shrunk name: a is element.
package w9;

public final class p {
    public Object a;
}
