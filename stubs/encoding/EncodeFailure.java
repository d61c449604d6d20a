// Stands in for firebase-encoders' EncodingException under a readable name.
package encoding;

public class EncodeFailure extends RuntimeException {
    public EncodeFailure(String message) {
        super(message);
    }
}
