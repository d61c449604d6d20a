// Stands in for the purchases SDK's PurchasesError under its shrunk name: a is the code, b the underlying message.
package t5;

public final class h2_2 {
    public final i2_2 a;
    public final String b;

    public h2_2(i2_2 code, String underlyingErrorMessage) {
        this.a = code;
        this.b = underlyingErrorMessage;
    }

    @Override
    public String toString() {
        return "PurchasesError(code=" + a + ", underlyingErrorMessage=" + b + ", message='" + a.description + "')";
    }
}
