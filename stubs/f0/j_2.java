// Stands in for AndroidX credentials' NoCredentialException under its shrunk name.
package f0;

public class j_2 extends f_2 {
    public j_2(String message) {
        super(message);
    }
}
