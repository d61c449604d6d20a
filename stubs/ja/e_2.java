// Stands in for kotlinx.coroutines.channels.Channel under its shrunk name: B() is receive().
package ja;

import kotlin.coroutines.Continuation;

public interface e_2 extends kotlinx.coroutines.channels.Channel {
    default Object B(Continuation continuation) {
        return receive(continuation);
    }
}
