// Stands in for kotlinx.coroutines.channels.ChannelIterator under its shrunk name.
package ja;

public interface b_2 extends kotlinx.coroutines.channels.ChannelIterator {
}
