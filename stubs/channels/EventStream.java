// Stands in for Flutter's EventChannel.EventSink: send() is success().
package channels;

/**
 * Only success is here; Flutter's EventSink also has error and endOfStream.
 */
public interface EventStream {
    void send(Object event);
}
