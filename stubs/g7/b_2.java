// Stands in for a purchases hybrid result callback under a shrunk name: i() hands a map on.
package g7;

public final class b_2 {
    public final kotlin.jvm.functions.Function1 a;

    public b_2(kotlin.jvm.functions.Function1 onResult) {
        this.a = onResult;
    }

    public void i(java.util.Map result) {
        a.invoke(result);
    }
}
