// Stands in for AndroidX credentials' GetCredentialCancellationException under its shrunk name.
package f0;

public class d_2 extends f_2 {
    public d_2(String message) {
        super(message);
    }
}
