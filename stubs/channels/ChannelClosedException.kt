// Stands in for kotlinx.coroutines.channels.ClosedSendChannelException under a readable name.
package channels

typealias ChannelClosedException = kotlinx.coroutines.channels.ClosedSendChannelException
