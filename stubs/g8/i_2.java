// Stands in for Flutter's FlutterError (a Pigeon error with a code and details) under its shrunk name.
package g8;

public class i_2 extends RuntimeException {
    public final String code;
    public final Object details;

    public i_2(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
