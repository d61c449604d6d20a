// Stands in for a shrunk four-slot holder merged by R8 (datatransport's WorkInitializer: executor, store, scheduler, guard; flutter_workmanager's timeout: handler, action, armed flag, runnable; a BasicMessageChannel: messenger, name, codec, queue).
package util;

public class ObjectQuad {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public ObjectQuad(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public void send(Object message, io.flutter.plugin.common.BasicMessageChannel.Reply reply) {
        new messaging.BasicChannel((io.flutter.plugin.common.BinaryMessenger) first, (String) second, (codecs.ChannelCodec) third).send(message, reply);
    }
}
