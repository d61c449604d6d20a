// Stands in for Flutter's BasicMessageChannel.Reply on the receiving side.
package replies;

public interface ReplyChannel {
    void reply(Object reply);
}
