/*
 * An immutable record; code is a boxed Integer, so null stands for no code, while keyName and
 * message are stored as given.
 */
package purchases;

// A subscriber attribute the backend refused, with the error code when the response carried one.
public final class SubscriberAttributeError {
    public final Integer code;
    public final String keyName;
    public final String message;

    public SubscriberAttributeError(Integer code, String keyName, String message) {
        this.code = code;
        this.keyName = keyName;
        this.message = message;
    }
}
