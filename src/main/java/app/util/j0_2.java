package app.util;

public final class j0_2 {
    public final Loader g;
    public boolean l;

    public j0_2(Loader g, boolean l) {
        this.g = g;
        this.l = l;
    }

    public interface Loader {
        Object a(n0_2 request);
    }
}
