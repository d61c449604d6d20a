// Stands in for Flutter's StandardMethodCodec under a readable name.
package messaging;

public final class MessageCodec extends x8.s_2 {
    public static final MessageCodec INSTANCE = new MessageCodec();
}
