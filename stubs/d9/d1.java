// Stands in for a shrunk flow operator class merged by R8 whose suspend step c() resumes through flow.DelegatingContinuation; kind 3 maps DataStore's Data states to their values.
package d9;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public class d1 implements Flow {
    private final Flow flow;

    public d1(int kind, Object upstream) {
        this.flow = FlowKt.map((Flow) upstream, (Function2) (state, continuation) -> ((androidx.datastore.core.Data) state).value);
    }

    public Object c(Object collector, Continuation continuation) {
        return flow.collect((FlowCollector) collector, continuation);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return c(collector, continuation);
    }
}
