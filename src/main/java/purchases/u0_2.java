package purchases;

// A subscriber attribute the backend refused, with the error code when the response carried one.
public final class u0_2 {
    public final Integer code;
    public final String keyName;
    public final String message;

    public u0_2(Integer code, String keyName, String message) {
        this.code = code;
        this.keyName = keyName;
        this.message = message;
    }
}
