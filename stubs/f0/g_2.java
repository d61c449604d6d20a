// Stands in for AndroidX credentials' GetCredentialInterruptedException under its shrunk name.
package f0;

public class g_2 extends f_2 {
    public g_2(String message) {
        super(message);
    }
}
