package billing;

public class c_2 {
    public final v9.p a;
    public final n_2 h;

    public c_2(v9.p onResult, n_2 tracking) {
        this.a = onResult;
        this.h = tracking;
    }
}
