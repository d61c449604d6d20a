// Stands in for kotlinx.coroutines.flow.FlowCollector under its shrunk name: j() is emit().
package ka;

import kotlin.coroutines.Continuation;

public interface h_2 extends kotlinx.coroutines.flow.FlowCollector {
    default Object j(Object value, Continuation continuation) {
        return emit(value, continuation);
    }
}
