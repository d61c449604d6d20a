// Stands in for a stream's sink (EventSink.success / trySend) under a readable name.
package streams;

public interface StreamEmitter {
    void emit(Object value);
}
