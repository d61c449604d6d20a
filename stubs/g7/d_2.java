// Stands in for a purchases hybrid result callback under a shrunk name: i() hands a list on.
package g7;

public final class d_2 {
    public final kotlin.jvm.functions.Function1 a;

    public d_2(kotlin.jvm.functions.Function1 onResult) {
        this.a = onResult;
    }

    public void i(java.util.List result) {
        a.invoke(result);
    }
}
