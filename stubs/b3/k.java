// Stands in for Play Billing's BillingResult under its shrunk name: a is the response code, c the debug message; a() gives a builder.
package b3;

public class k {
    public final int a;
    public final String c;

    public k(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.c = debugMessage;
    }

    public static j_2 a() {
        return new j_2();
    }

    @Override
    public String toString() {
        return "Response Code: " + a + ", Debug Message: " + c;
    }
}
