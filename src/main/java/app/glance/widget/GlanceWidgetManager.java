package app.glance.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;
import s0.g_2;
import s4.h_2;
import u0.a_2;
import v0.c_2;

/**
 * Holds the widget manager for one context; cachedValue resolves to the process-wide instance
 * created under lock.
 */
public final class GlanceWidgetManager {
    public static final GlanceWidgetManagerCompanion lock;
    public static final a_2 dataStoreDelegate;
    public static final c_2 providersKey;
    public static g_2 instance;
    public final AppWidgetManager appWidgetManager;
    public final Context context;
    public final Lazy cachedValue;

    static {
        lock = new GlanceWidgetManagerCompanion();
        dataStoreDelegate = h_2.j("GlanceAppWidgetManager");
        providersKey = new c_2("list::Providers");
    }

    public GlanceWidgetManager(Context context) {
        this.context = context;
        appWidgetManager = AppWidgetManager.getInstance(context);
        // Case 0 builds the shared instance from this manager's context.
        cachedValue = LazyKt.lazy(new MultiCaseTask(0, this));
    }
}
