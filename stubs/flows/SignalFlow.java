// Stands in for kotlinx.coroutines.channels.SendChannel.send under a readable name.
package flows;

public interface SignalFlow {
    Object send(Object element, kotlin.coroutines.Continuation continuation);
}
