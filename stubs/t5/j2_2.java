// Stands in for the purchases SDK's PurchasesException under its shrunk name: a is the error it carries.
package t5;

public class j2_2 extends Exception {
    public final h2_2 a;

    public j2_2(Object unused, h2_2 error) {
        super(error.a.description);
        this.a = error;
    }
}
