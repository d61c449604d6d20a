// Stands in for kotlinx.coroutines.flow.internal.ChannelFlowOperator under its shrunk name: f() is flowCollect().
package la;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public abstract class e_2 extends kotlinx.coroutines.flow.internal.ChannelFlowOperator {
    public e_2(Flow flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        super(flow, context, capacity, onBufferOverflow);
    }

    public abstract Object f(FlowCollector collector, Continuation continuation);

    @Override
    protected Object flowCollect(FlowCollector collector, Continuation continuation) {
        return f(collector, continuation);
    }
}
