// Stands in for Flutter's BasicMessageChannel.MessageHandler and MethodChannel.MethodCallHandler, merged under one readable name: an implementer overrides the shape its channel calls.
package messaging;

public interface CallHandler {
    default void handleCall(Object message, replies.ReplyChannel reply) {
    }

    default void onMethodCall(models.MessageHolder call, channels.Reply reply) {
    }
}
