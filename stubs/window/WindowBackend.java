// Stands in for androidx.window's sidecar backend: its registered layout listeners.
package window;

import java.util.concurrent.CopyOnWriteArrayList;

public final class WindowBackend {
    public final CopyOnWriteArrayList<ListenerEntry> listeners = new CopyOnWriteArrayList<>();
}
