package billing;

public class n_2 {
    public final i6.i_2 b;

    public n_2(i6.i_2 diagnostics) {
        this.b = diagnostics;
    }
}
