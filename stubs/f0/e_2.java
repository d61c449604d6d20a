// Stands in for AndroidX credentials' GetCredentialUnknownException under its shrunk name.
package f0;

public class e_2 extends f_2 {
    public e_2(String message) {
        super(message);
    }
}
