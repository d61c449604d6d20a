// Stands in for io.flutter.plugin.platform.PlatformViewsController: getPlatformViewById() looks a platform view up by id, c() shows or hides the platform views when a frame ends.
package io.flutter.plugin.platform;

import android.util.SparseArray;
import android.view.View;

public final class PlatformViewsController {
    public final SparseArray<View> views = new SparseArray<>();

    public View getPlatformViewById(int viewId) {
        return views.get(viewId);
    }

    public void c(boolean shown) {
        for (int i = 0; i < views.size(); i++) {
            views.valueAt(i).setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }
}
