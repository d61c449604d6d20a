// Stands in for Flutter's StandardMethodCodec under a readable name.
package messaging;

public final class MessageCodec extends io.flutter.plugin.common.StandardMethodCodec {
    public static final MessageCodec INSTANCE = new MessageCodec();
}
