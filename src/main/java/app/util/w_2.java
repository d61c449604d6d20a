package app.util;

// A Play services Task: g() tells whether it succeeded, f() gives its result, e() its failure; c() and b() add listeners.
public abstract class w_2 {
    public abstract boolean g();

    public abstract Object f();

    public Exception e() {
        return null;
    }

    public w_2 c(b8.b_2 listener) {
        if (g()) {
            listener.onSuccess(f());
        }
        return this;
    }

    public w_2 b(y4.c_2 listener) {
        if (!g()) {
            listener.l(e());
        }
        return this;
    }
}
