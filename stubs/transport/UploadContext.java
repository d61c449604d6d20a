// Stands in for datatransport's TransportContext: a backend name, its extras and a priority.
package transport;

import android.util.Base64;

import java.util.Arrays;
import java.util.Objects;

import app.purchases.bridge.PlatformBridge;
import events.Priority;

public final class UploadContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public UploadContext(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static PlatformBridge builder() {
        return new PlatformBridge(33);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UploadContext && backendName.equals(((UploadContext) other).backendName)
                && Arrays.equals(extras, ((UploadContext) other).extras) && priority == ((UploadContext) other).priority;
    }

    @Override
    public int hashCode() {
        return Objects.hash(backendName, Arrays.hashCode(extras), priority);
    }

    @Override
    public String toString() {
        // The text begins with UploadContext( where datatransport's begins with TransportContext(.
        return "UploadContext(" + backendName + ", " + priority + ", " + (extras == null ? "" : Base64.encodeToString(extras, Base64.NO_WRAP)) + ")";
    }
}
