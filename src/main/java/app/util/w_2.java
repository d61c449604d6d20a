package app.util;

// A Play services Task: g() tells whether it succeeded, f() gives its result.
public abstract class w_2 {
    public abstract boolean g();

    public abstract Object f();
}
