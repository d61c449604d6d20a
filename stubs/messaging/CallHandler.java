// Stands in for Flutter's BasicMessageChannel.MessageHandler.
package messaging;

public interface CallHandler {
    void handleCall(Object message, replies.ReplyChannel reply);
}
