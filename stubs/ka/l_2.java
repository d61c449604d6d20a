// Stands in for the merged kotlinx.coroutines.flow operators under a shrunk name: kind 0 onCompletion, 1 onStart, 3 dropWhile, 4 takeWhile.
package ka;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class l_2 implements Flow {
    private final Flow flow;

    public l_2(Object first, int kind, Object second) {
        switch (kind) {
            case 1:
                flow = FlowKt.onStart((Flow) second, (Function2) first);
                break;
            case 3:
                flow = FlowKt.dropWhile((Flow) first, (Function2) second);
                break;
            case 4:
                flow = FlowKt.takeWhile((Flow) first, (Function2) second);
                break;
            default:
                flow = FlowKt.onCompletion((Flow) first, (Function3) second);
                break;
        }
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
