// Stands in for firebase-encoders' EncodingException.
package encoders;

public final class EncodingException extends encoding.EncodeFailure {
    public EncodingException(String message) {
        super(message);
    }
}
