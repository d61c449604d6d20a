// Stands in for the purchases SDK's Result.Error under its shrunk name.
package y7;

public final class n_2 extends p {
    public final t5.h2_2 a;

    public n_2(t5.h2_2 error) {
        this.a = error;
    }
}
