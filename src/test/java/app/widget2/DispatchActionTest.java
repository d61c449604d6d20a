/*
 * Tests DispatchAction, which takes a receiver, an integer kind and an argument, and does a
 * different job for each kind when invoked. The kinds tested here unregister a shared network
 * callback, stop a constraint tracker, cancel work through a WorkManagerImpl, and run a function
 * on a database. Others locate a preferences DataStore file, build serial descriptors for sealed,
 * enum and object types, and collect the alternative JSON names of a descriptor's elements. Each
 * section first sets up the shared or static state the chosen kind reads, then checks that state
 * after invoke.
 */
package app.widget2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;

import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.constraints.controllers.BaseConstraintController;
import androidx.work.impl.constraints.controllers.SharedNetworkCallback;
import androidx.work.impl.constraints.trackers.ConstraintTracker;

import java.io.File;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.jvm.JvmClassMappingKt;
import workspecs.WorkSpec;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNames;
import kotlinx.serialization.json.internal.JsonException;
import kotlin.reflect.KClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DispatchActionTest {
    @Test
    public void workManagerKindsUnregisterStopCancelAndRunOnTheDatabase() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        manager.registerDefaultNetworkCallback(SharedNetworkCallback.INSTANCE);
        e8.a_2 first = new e8.a_2(null, 5, null);
        e8.a_2 second = new e8.a_2(null, 5, null);
        SharedNetworkCallback.c.put(first, new NetworkRequest.Builder().build());
        SharedNetworkCallback.c.put(second, new NetworkRequest.Builder().build());
        // Marks the shared callback as registered. With two requests in the map, removing the
        // first must keep the callback, while removing the last must unregister it and clear the
        // flag.
        SharedNetworkCallback.e = true;
        new DispatchAction(first, 2, manager).invoke();
        assertTrue(shadowOf(manager).getNetworkCallbacks().contains(SharedNetworkCallback.INSTANCE));
        new DispatchAction(second, 2, manager).invoke();
        assertFalse(shadowOf(manager).getNetworkCallbacks().contains(SharedNetworkCallback.INSTANCE));
        assertFalse(SharedNetworkCallback.e);

        int[] stops = {0};
        ConstraintTracker tracker = new ConstraintTracker() {
            @Override
            public void stopTracking() {
                stops[0]++;
            }
        };
        BaseConstraintController controller = new BaseConstraintController(tracker) {
        };
        r2.a_2 listener = new r2.a_2();
        tracker.listeners.add(listener);
        tracker.listeners.add(new r2.a_2());
        // Removing one of two listeners leaves the tracker running. Only removing the remaining
        // listener stops tracking, so stopTracking runs exactly once.
        new DispatchAction(controller, 4, listener).invoke();
        assertEquals(0, stops[0]);
        new DispatchAction(controller, 4, tracker.listeners.iterator().next()).invoke();
        assertEquals(1, stops[0]);

        WorkDatabase database = new WorkDatabase();
        UUID cancelled = UUID.randomUUID();
        database.workSpecs.put(cancelled.toString(), new WorkSpec(cancelled.toString(), 0, null));
        database.workSpecs.put("other", new WorkSpec("other", 0, null));
        database.workSpecs.get(cancelled.toString()).scheduleRequestedAt = 1;
        List<String> events = new ArrayList<>();
        Scheduler scheduler = new Scheduler() {
            @Override
            public void schedule(String... ids) {
                events.add("schedule " + String.join(",", ids));
            }

            @Override
            public void cancel(String id) {
                events.add("cancel " + id);
            }
        };
        // Cancelling by UUID marks that spec CANCELLED. The scheduler then receives a cancel for
        // that id followed by a schedule pass for the remaining work, "other", in that order.
        new DispatchAction(new androidx.work.impl.WorkManagerImpl(null, database, List.of(scheduler)), 8, cancelled).invoke();
        assertEquals("CANCELLED", database.workSpecs.get(cancelled.toString()).state);
        assertEquals(List.of("cancel " + cancelled, "schedule other"), events);
        // Kind 9 runs the given function with the database and returns its result, here the two
        // work specs added above.
        assertEquals(2, new DispatchAction((f8.d_2) db -> ((WorkDatabase) db).workSpecs.size(), 9, database).invoke());
    }

    @Test
    public void dataStoreFileLiesUnderFilesDir() {
        Context context = RuntimeEnvironment.getApplication();
        // The file is the DataStore name plus ".preferences_pb", placed under datastore in the
        // files directory.
        assertEquals(new File(context.getFilesDir(), "datastore/settings.preferences_pb"),
            new DispatchAction(context, 5, new androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate("settings")).invoke());
    }

    @Test
    public void serializationKindsBuildDescriptorsAndJsonNames() {
        KSerializer[] none = new KSerializer[0];
        SealedClassSerializer sealed = new SealedClassSerializer("Base", JvmClassMappingKt.getKotlinClass(Object.class),
            new KClass[0], none);
        // The sealed descriptor has two elements, "type" then "value", even with no subclasses
        // registered.
        sa.d_2 sealedDescriptor = (sa.d_2) new DispatchAction("Base", 3, sealed).invoke();
        assertEquals(PolymorphicKind.SEALED.INSTANCE, sealedDescriptor.c());
        assertEquals("type", sealedDescriptor.e(0));
        assertEquals("value", sealedDescriptor.e(1));

        // Enum elements follow declaration order, so index 2 is BLOCKED. Each element is an object
        // descriptor whose serial name is the enum name, a dot and the constant.
        sa.d_2 states = (sa.d_2) new DispatchAction(new ua.u(Thread.State.values(), null), 6, "State").invoke();
        assertEquals(SerialKind.ENUM.INSTANCE, states.c());
        assertEquals("BLOCKED", states.e(2));
        assertEquals("State.BLOCKED", ((SerialDescriptor) states).getElementDescriptor(2).getSerialName());
        assertEquals(StructureKind.OBJECT.INSTANCE, ((SerialDescriptor) states).getElementDescriptor(2).getKind());

        Annotation marker = () -> Deprecated.class;
        // Annotations passed to the ua.u constructor appear as the descriptor's annotations.
        sa.d_2 unit = (sa.d_2) new DispatchAction("Unit", 7, new ua.u(null, List.of(marker))).invoke();
        assertEquals(List.of(marker), ((SerialDescriptor) unit).getAnnotations());

        ua.t_2 named = new ua.t_2("Named", 2);
        named.l("a", false);
        // pushAnnotation attaches to the element added last, so x and y become alternative names
        // for a, which is index 0.
        named.pushAnnotation(names("x", "y"));
        named.l("b", false);
        va.c_2 json = new va.c_2(Json.Default);
        assertEquals(Map.of("x", 0, "y", 0), new DispatchAction(named, 10, json).invoke());
        // Giving b the name x as well makes x ambiguous, and the lookup throws, naming both enum
        // values and the descriptor.
        named.pushAnnotation(names("x"));
        assertTrue(assertThrows(JsonException.class, () -> new DispatchAction(named, 10, json).invoke()).getMessage()
            .startsWith("The suggested name 'x' for enum value b is already one of the names for enum value a in Named("));
    }

    private static JsonNames names(String... names) {
        // Annotations can't be created with new, so this anonymous class supplies the names array
        // and the annotation type.
        return new JsonNames() {
            @Override
            public String[] names() {
                return names;
            }

            @Override
            public Class<? extends Annotation> annotationType() {
                return JsonNames.class;
            }
        };
    }
}
