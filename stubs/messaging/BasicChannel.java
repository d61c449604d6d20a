// Stands in for Flutter's BasicMessageChannel.
package messaging;

import codecs.ChannelCodec;

public class BasicChannel {
    public final io.flutter.plugin.common.BinaryMessenger messenger;
    public final String name;
    public final ChannelCodec codec;

    public BasicChannel(io.flutter.plugin.common.BinaryMessenger messenger, String name, ChannelCodec codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public final void setMessageHandler(CallHandler handler) {
        // An exception from the handler propagates here, unlike Flutter, which logs it and replies
        // null.
        messenger.setMessageHandler(name, handler == null ? null
                : (message, reply) -> handler.handleCall(codec.decodeMessage(message), result -> reply.reply(codec.encodeMessage(result))));
    }

    public final void send(Object message, io.flutter.plugin.common.BasicMessageChannel.Reply callback) {
        messenger.send(name, codec.encodeMessage(message), callback == null ? null : reply -> callback.reply(codec.decodeMessage(reply)));
    }
}
