// Stands in for Play Billing's BillingResult under its shrunk name: a is the response code, c the debug message.
package b3;

public class k {
    public final int a;
    public final String c;

    public k(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.c = debugMessage;
    }

    @Override
    public String toString() {
        return "Response Code: " + a + ", Debug Message: " + c;
    }
}
