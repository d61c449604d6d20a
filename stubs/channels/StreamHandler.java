// Stands in for Flutter's EventChannel.StreamHandler.
package channels;

public interface StreamHandler {
    void onListen(Object arguments, EventStream events);

    void onCancel(Object arguments);
}
