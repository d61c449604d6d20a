// Stands in for androidx.work's NetworkRequestCompat under its shrunk name: field a is the NetworkRequest or null.
package v2;

public final class j_2 {
    public final Object a;

    public j_2(Object request) {
        this.a = request;
    }
}
