// Stands in for Flutter's MethodChannel under a readable name: a use of x8.i_2.
package messaging;

public final class Channel {
    public final x8.i_2 channel;

    public Channel(io.flutter.plugin.common.BinaryMessenger messenger, String name, io.flutter.plugin.common.StandardMethodCodec codec) {
        this.channel = new x8.i_2(messenger, name, codec);
    }

    public void setHandler(models.MessageHolder handler) {
        channel.setMethodCallHandler(handler);
    }
}
