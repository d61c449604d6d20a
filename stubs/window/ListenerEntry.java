// Stands in for androidx.window's sidecar listener wrapper: an activity's layout callback and the last layout it got.
package window;

import android.app.Activity;

import java.util.function.Consumer;

import layout.LayoutInfo;

public final class ListenerEntry {
    public final Activity activity;
    public final Consumer<LayoutInfo> callback;
    public LayoutInfo lastInfo;

    public ListenerEntry(Activity activity, Consumer<LayoutInfo> callback) {
        this.activity = activity;
        this.callback = callback;
    }
}
