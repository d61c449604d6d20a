// Stands in for androidx.window.layout.WindowInfoTrackerImpl: windowBackend is its backend.
package androidx.window.layout;

public final class WindowInfoTrackerImpl {
    public final window.WindowBackend windowBackend;

    public WindowInfoTrackerImpl(window.WindowBackend backend) {
        this.windowBackend = backend;
    }
}
