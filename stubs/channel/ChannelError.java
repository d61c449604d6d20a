// Stands in for a Pigeon FlutterError under a readable name.
package channel;

public final class ChannelError extends g8.i_2 {
    public ChannelError(String code, String message, String details) {
        super(code, message, details);
    }
}
