// Stands in for kotlin.ResultKt under its shrunk name: b() is throwOnFailure().
package kotlin;

public final class a_2 {
    public static void b(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
