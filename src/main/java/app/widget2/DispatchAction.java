/*
 * Runs one of eleven branches picked by kind; each branch casts the two captured objects to the
 * types it needs and returns Unit or a computed value. Kind 0 is the save action built in
 * WidgetConfigActivity.onCreate. It gathers the non-empty chosen ids, stores them under the
 * widget's selection key, broadcasts an update for that widget id and finishes the activity with
 * RESULT_OK. Kinds 2 and 4 remove a listener while holding a shared lock, and the last removal
 * stops the underlying tracking. Other kinds locate a DataStore preferences file, build or return
 * serial descriptors, run a Room transaction followed by scheduling, and collect JsonNames
 * alternative names into a name-to-index map.
 */
package app.widget2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.constraints.controllers.BaseConstraintController;
import androidx.work.impl.constraints.controllers.SharedNetworkCallback;
import androidx.work.impl.constraints.trackers.ConstraintTracker;

import app.prefs.PreferenceKeys;

import c9.q_2;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.work.Logger;

import app.sync.NetworkRequestConstraintLog;

import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.json.JsonNames;
import kotlinx.serialization.json.internal.JsonException;

import ua.p0;
import ua.t_2;
import ua.u;

// Callbacks selected by kind; kind 0 saves the widget's selection.
public final class DispatchAction implements Function0 {
    /**
     * Set once at construction. Values 0 to 9 select a branch, and any other value runs the
     * JsonNames branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The kind picks the branch in invoke(), and each branch casts first and second to its own types,
     * so a mismatched pair fails with ClassCastException.
     */
    public DispatchAction(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                WidgetConfigActivity activity = (WidgetConfigActivity) first;
                Object options = second;
                int slotCount = activity.slotCount;
                ArrayList selected = activity.selectedVeids;
                if (selected == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedVeids");
                    throw null;
                }
                ArrayList values = new ArrayList();
                int size = selected.size();
                int i = 0;
                // Null or empty entries are dropped, so a slot with nothing chosen adds nothing.
                // For example, ["7", null] becomes ["7"].
                while (i < size) {
                    Object item = selected.get(i);
                    i++;
                    String veid = (String) item;
                    if (veid == null || veid.length() <= 0) {
                        veid = null;
                    }
                    if (veid != null) {
                        values.add(veid);
                    }
                }
                if (values.isEmpty()) {
                    // When every slot was empty, this falls back to the first slotCount options in
                    // list order. With slotCount 2 and options A, B, C the result is [A, B]; with
                    // no options it stays empty.
                    Iterable iterable = CollectionsKt.take((List) options, slotCount);
                    values = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (VpsOption option : (Iterable<VpsOption>) iterable) {
                        values.add(option.veid);
                    }
                }
                if (values.isEmpty()) {
                    Iterable iterable = CollectionsKt.take((List) options, slotCount);
                    values = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (VpsOption option : (Iterable<VpsOption>) iterable) {
                        values.add(option.veid);
                    }
                }
                SharedPreferences prefs = activity.widgetData;
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("widgetData");
                    throw null;
                }
                // apply() makes the new value visible to readers of this SharedPreferences at once
                // and writes it to disk in the background. onCreate reads the same key back for
                // this widget id.
                prefs.edit()
                    .putString(PreferenceKeys.selectionKey(activity.appWidgetId),
                        i9.i_2.K0(values, ",", null, null, null, 62))
                    .apply();
                // The explicit intent targets the subclass's provider class and carries only this
                // widget's id, so only this widget is asked to update.
                Intent intent = new Intent(activity, activity.getProviderClass());
                intent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
                intent.putExtra("appWidgetIds", new int[]{activity.appWidgetId});
                activity.sendBroadcast(intent);
                Intent result = new Intent().putExtra("appWidgetId", activity.appWidgetId);
                result.getClass();
                // The widget id travels back with RESULT_OK; onCreate set RESULT_CANCELED first,
                // so only this path reports success.
                activity.setResult(Activity.RESULT_OK, result);
                activity.finish();
                return Unit.INSTANCE;
            }
            // The ref's element is read when invoke() runs, not when the action is built, so any
            // later assignment to the ref is what gets passed.
            case 1: {
                ((Function1) first).invoke(((Ref.ObjectRef) second).element);
                return Unit.INSTANCE;
            }
            case 2: {
                e8.a_2 callback = (e8.a_2) first;
                ConnectivityManager connectivityManager = (ConnectivityManager) second;
                // Removal and the empty check share the SharedNetworkCallback.b lock, so a
                // concurrent add cannot slip in between them.
                synchronized (SharedNetworkCallback.b) {
                    Map map = SharedNetworkCallback.c;
                    map.remove(callback);
                    // The shared callback stays registered while any entry remains. The last
                    // removal unregisters it and resets the static fields f, d and e.
                    if (map.isEmpty()) {
                        Logger.get().debug(NetworkRequestConstraintLog.TAG,
                            "NetworkRequestConstraintController unregister shared callback");
                        connectivityManager.unregisterNetworkCallback(SharedNetworkCallback.INSTANCE);
                        SharedNetworkCallback.f = null;
                        SharedNetworkCallback.d = null;
                        SharedNetworkCallback.e = false;
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                String name = (String) first;
                SealedClassSerializer context = (SealedClassSerializer) second;
                return s6.c_2.e(name, PolymorphicKind.SEALED.INSTANCE, new sa.d_2[0],
                    new qa.c_2(context, 0));
            }
            case 4: {
                BaseConstraintController holder = (BaseConstraintController) first;
                r2.a_2 listener = (r2.a_2) second;
                ConstraintTracker tracker = holder.tracker;
                // Throws NullPointerException when the holder has no tracker, before the lock is
                // taken.
                tracker.getClass();
                synchronized (tracker.lock) {
                    // The tracker's stopTracking() runs only when the removed listener was the last one;
                    // removing an absent listener changes nothing.
                    if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                        tracker.stopTracking();
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Context context = (Context) first;
                // Example: a delegate named "settings" resolves to
                // <filesDir>/datastore/settings.preferences_pb. The application context is used,
                // so the path is the same whichever context is passed.
                String fileName = ((androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate) second).name.concat(".preferences_pb");
                return new File(context.getApplicationContext().getFilesDir(),
                    "datastore/".concat(fileName));
            }
            case 6: {
                u holder = (u) first;
                String serialName = (String) second;
                // Returns holder.c when it is set. Otherwise a t_2 is built with one entry per
                // constant in holder.b, in array order; for constants A and B it gets count 2 and
                // the names "A" and "B".
                p0 descriptor = (t_2) holder.c;
                if (descriptor == null) {
                    descriptor = new t_2(serialName,
                        ((Enum[]) holder.b).length);
                    for (Enum constant : (Enum[]) holder.b) {
                        descriptor.l(constant.name(), false);
                    }
                }
                return descriptor;
            }
            // Same call shape as kind 3, but with StructureKind.OBJECT and a q_2 of kind 11
            // wrapping the holder.
            case 7: {
                String name = (String) first;
                u holder = (u) second;
                return s6.c_2.e(name, StructureKind.OBJECT.INSTANCE, new sa.d_2[0],
                    new q_2(11, holder));
            }
            case 8: {
                androidx.work.impl.WorkManagerImpl workManager = (androidx.work.impl.WorkManagerImpl) first;
                UUID id = (UUID) second;
                androidx.room.RoomDatabase database = workManager.mWorkDatabase;
                database.getClass();
                // Schedulers.schedule runs only after runInTransaction has returned, so it sees
                // the transaction's committed changes.
                database.runInTransaction(new v2.c_2(workManager, 0, id));
                androidx.work.impl.Schedulers.schedule(workManager.mConfiguration, workManager.mWorkDatabase, workManager.mSchedulers);
                return Unit.INSTANCE;
            }
            case 9: {
                return ((f8.d_2) first).invoke((WorkDatabase) second);
            }
            default: {
                sa.d_2 descriptor = (sa.d_2) first;
                va.c_2 options = (va.c_2) second;
                // The LinkedHashMap keeps names in element order, then in annotation order within
                // each element.
                Map nameToIndex = new LinkedHashMap();
                va.j_2 mapping = options.a;
                wa.l_2.n(descriptor, options);
                int elementCount = descriptor.d();
                // Example: element 0 with @JsonNames("uid", "key") maps both names to 0. Element 1
                // with @JsonNames("uid") then throws, because "uid" is already taken.
                for (int i = 0; i < elementCount; i++) {
                    Iterable iterable = descriptor.i(i);
                    ArrayList annotations = new ArrayList();
                    for (Object annotation : iterable) {
                        if (annotation instanceof JsonNames) {
                            annotations.add(annotation);
                        }
                    }
                    // Extra names count only when an element carries exactly one JsonNames annotation;
                    // with none or several it is skipped.
                    JsonNames nameAnnotation =
                        (JsonNames) (annotations.size() == 1 ? annotations.get(0) : null);
                    if (nameAnnotation != null) {
                        String[] names = nameAnnotation.names();
                        // A null names array is skipped, as if the annotation were absent.
                        if (names != null) {
                            for (String name : names) {
                                String entity;
                                if (Intrinsics.areEqual(descriptor.c(), SerialKind.ENUM.INSTANCE)) {
                                    entity = "enum value";
                                } else {
                                    entity = "property";
                                }
                                // Each name may belong to one element only, and a repeat throws
                                // JsonException naming both elements; the wording is "enum value" when
                                // the kind equals SerialKind.ENUM.INSTANCE, otherwise "property".
                                if (nameToIndex.containsKey(name)) {
                                    throw new JsonException("The suggested name '" +
                                        name + "' for " + entity + " " + descriptor.e(i) +
                                        " is already one of the names for " + entity + " " +
                                        descriptor.e(((Number) MapsKt.getValue(nameToIndex, name)).intValue()) +
                                        " in " + descriptor);
                                }
                                nameToIndex.put(name, i);
                            }
                        }
                    }
                }
                // If no names are found, MapsKt.emptyMap() is returned instead of the freshly built map.
                if (nameToIndex.isEmpty()) {
                    return MapsKt.emptyMap();
                }
                return nameToIndex;
            }
        }
    }
}
