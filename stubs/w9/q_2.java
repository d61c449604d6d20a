// Stands in for kotlin.jvm.internal.Reflection under a shrunk name: a() is getOrCreateKotlinClass().
package w9;

public final class q_2 {
    public static d_2 a(Class type) {
        return new d_2(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type));
    }
}
