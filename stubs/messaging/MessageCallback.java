// Stands in for Flutter's BasicMessageChannel.Reply under a readable name.
package messaging;

public interface MessageCallback extends io.flutter.plugin.common.BasicMessageChannel.Reply {
    void onMessage(Object message);

    @Override
    default void reply(Object reply) {
        onMessage(reply);
    }
}
