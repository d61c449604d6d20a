// Stands in for Flutter's BasicMessageChannel.Reply under a readable name.
package messaging;

public interface MessageCallback extends x8.c_2 {
    void onMessage(Object message);

    @Override
    default void c(Object reply) {
        onMessage(reply);
    }
}
