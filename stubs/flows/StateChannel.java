// Stands in for kotlinx.coroutines.channels.SendChannel under a readable name.
package flows;

public interface StateChannel extends kotlinx.coroutines.channels.SendChannel {
}
