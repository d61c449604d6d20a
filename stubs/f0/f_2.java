// Stands in for AndroidX credentials' GetCredentialException under its shrunk name.
package f0;

public class f_2 extends Exception {
    public f_2(String message) {
        super(message);
    }
}
