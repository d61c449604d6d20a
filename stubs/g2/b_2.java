// Stands in for androidx.window's WindowInfoTrackerImpl under its shrunk name: b is its backend.
package g2;

public final class b_2 {
    public final window.WindowBackend b;

    public b_2(window.WindowBackend backend) {
        this.b = backend;
    }
}
