// Stands in for androidx.window's sidecar backend: its registered layout listeners; b() registers one and hands it the activity's layout, which has no folding features on this device.
package window;

import android.app.Activity;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

import layout.LayoutInfo;

public final class WindowBackend {
    public final CopyOnWriteArrayList<ListenerEntry> listeners = new CopyOnWriteArrayList<>();

    public void b(Activity activity, Executor executor, Consumer<LayoutInfo> callback) {
        ListenerEntry entry = new ListenerEntry(activity, callback);
        entry.lastInfo = new LayoutInfo(new ArrayList<>());
        listeners.add(entry);
        executor.execute(() -> callback.accept(entry.lastInfo));
    }
}
