/*
 * Holds the Android AppWidgetManager for a context and lazily resolves a Preferences DataStore
 * named "GlanceAppWidgetManager". Every instance shares that one DataStore through a static field,
 * which a companion lock guards.
 */
package app.glance.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import androidx.datastore.preferences.core.Preferences;

import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate;

public final class GlanceWidgetManager {
    public static final GlanceWidgetManagerCompanion lock;
    public static final PreferenceDataStoreSingletonDelegate dataStoreDelegate;
    public static final Preferences.Key providersKey;
    /**
     * Set once, under lock, by the first cachedValue evaluation; later managers reuse it even when
     * they were built from another context.
     */
    public static DataStore instance;
    public final AppWidgetManager appWidgetManager;
    public final Context context;
    public final Lazy cachedValue;

    static {
        lock = new GlanceWidgetManagerCompanion();
        dataStoreDelegate = PreferenceDataStoreDelegateKt.preferencesDataStore("GlanceAppWidgetManager");
        providersKey = new Preferences.Key("list::Providers");
    }

    public GlanceWidgetManager(Context context) {
        this.context = context;
        appWidgetManager = AppWidgetManager.getInstance(context);
        // MultiCaseTask case 0 resolves the DataStore the first time cachedValue is read.
        cachedValue = LazyKt.lazy(new MultiCaseTask(0, this));
    }
}
