// Stands in for kotlinx.coroutines.flow.Flow under its shrunk name: c() is collect().
package ka;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface g_2 extends kotlinx.coroutines.flow.Flow {
    default Object c(FlowCollector collector, Continuation continuation) {
        return collect(collector, continuation);
    }
}
