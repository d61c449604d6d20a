// Stands in for androidx.window's sidecar callback holder: backend is the sidecar backend.
package support;

public final class WindowLayoutSource {
    public final Object backend;

    public WindowLayoutSource(Object backend) {
        this.backend = backend;
    }
}
