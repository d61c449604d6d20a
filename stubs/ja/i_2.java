// Stands in for kotlinx.coroutines.channels.ReceiveChannel under its shrunk name.
package ja;

public interface i_2 extends kotlinx.coroutines.channels.ReceiveChannel {
}
