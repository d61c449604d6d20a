// Stands in for Play services' ApiException under its shrunk name: a is its Status, whose a is the status code.
package a4;

public class f_2 extends Exception {
    public final Status a;

    public f_2(Status status) {
        super(status.a + ": " + status.b);
        this.a = status;
    }

    public static final class Status {
        public final int a;
        public final String b;

        public Status(int statusCode, String statusMessage) {
            this.a = statusCode;
            this.b = statusMessage;
        }
    }
}
