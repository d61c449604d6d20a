// Stands in for kotlinx.coroutines.flow.internal.AbortFlowException under its shrunk name: a is the owner.
package la;

public final class a_2 extends java.util.concurrent.CancellationException {
    public final Object a;

    public a_2(flow.Collector owner) {
        super("Flow was aborted, no more elements needed");
        this.a = owner;
    }
}
