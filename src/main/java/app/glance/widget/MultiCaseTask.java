/*
 * Bundles many small jobs behind one Function0; an integer chosen at construction picks the job,
 * and invoke() runs it. Each case casts the stored target to its own type, so a target that does
 * not match its switchId fails with ClassCastException when invoked. The jobs include lazily
 * creating the shared widget DataStore, checking a window extensions class by reflection, packing
 * version numbers, clearing prefixed preferences, parsing an HTTP payload, hashing a map, building
 * cache paths and sending a placeholder customer record to a listener.
 */
package app.glance.widget;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfos;
import com.revenuecat.purchases.LogHandler;
import com.revenuecat.purchases.LogLevel;
import com.revenuecat.purchases.VerificationResult;
import com.revenuecat.purchases.common.diagnostics.DiagnosticsTracker;
import com.revenuecat.purchases.common.networking.HTTPResult;
import com.revenuecat.purchases.utils.Result;

import b3.m_2;

import purchases.JsonEncoder;
import purchases.LogUtils;
import e6.n_2;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import app.util.JsonMaps;

import org.json.JSONException;
import org.json.JSONObject;

import t5.a4_2;
import t5.j4_2;

import x5.f_2;

/**
 * Runs one of several unrelated small tasks, picked by switchId, against target; invoke() casts target
 * to the type that case expects.
 */
public final class MultiCaseTask extends Lambda implements Function0 {
    /**
     * Values 0 to 14 pick a named case; any other value, negatives included, runs the default
     * subscriber-attributes branch.
     */
    public final int switchId;
    public final Object target;

    public MultiCaseTask(int switchId, Object target) {
        super(0);
        this.switchId = switchId;
        this.target = target;
    }

    /**
     * Wraps a plain Function0, so that case 13 runs it, discards its result and returns Unit.
     */
    public MultiCaseTask(Function0 task) {
        super(0);
        this.switchId = 13;
        this.target = task;
    }

    /**
     * No case keeps its own result, so each call repeats the work; only case 0 reuses an earlier
     * outcome, through the static DataStore field.
     */
    @Override
    public final Object invoke() {
        try {
            switch (this.switchId) {
                case 0:
                    GlanceWidgetManager manager = (GlanceWidgetManager) this.target;
                    androidx.datastore.core.DataStore result;
                    // Locking on the shared companion makes the null check and the assignment one
                    // step, so two managers racing on first access still end up with a single
                    // DataStore.
                    synchronized (GlanceWidgetManager.lock) {
                        if (GlanceWidgetManager.instance == null) {
                            Context context = manager.context;
                            GlanceWidgetManager.instance = result = GlanceWidgetManager.dataStoreDelegate.getValue(context, GlanceWidgetManagerCompanion.delegatedProperties[0]);
                        } else {
                            result = GlanceWidgetManager.instance;
                        }
                    }
                    return result;
                case 1:
                    m_2 provider = (m_2) this.target;
                    // Classes load through provider.b's loader; a missing class throws and is
                    // rethrown unchecked instead of yielding false.
                    Class providerClass = ((ClassLoader) provider.b).loadClass("androidx.window.extensions.WindowExtensionsProvider");
                    // Passing null as the parameter types looks up the no-argument method; a
                    // NoSuchMethodException propagates in the same way as a missing class.
                    Method method = providerClass.getDeclaredMethod("getWindowExtensions", null);
                    Class extensionsClass = ((ClassLoader) provider.b).loadClass("androidx.window.extensions.WindowExtensions");
                    // True only when the method's declared return type is exactly the loaded
                    // WindowExtensions class and the method is public; a subclass return type
                    // gives false.
                    return Boolean.valueOf(method.getReturnType().equals(extensionsClass) && Modifier.isPublic(method.getModifiers()));
                case 2:
                    androidx.window.core.Version version = (androidx.window.core.Version) this.target;
                    // Packs major, minor, patch as (major << 64) | (minor << 32) | patch, e.g. 1, 2, 3
                    // gives 2^64 + 2*2^32 + 3; the layout holds only while minor and patch are
                    // non-negative and below 2^32.
                    return BigInteger.valueOf(version.major).shiftLeft(32).or(BigInteger.valueOf(version.minor)).shiftLeft(32).or(BigInteger.valueOf(version.patch));
                case 3:
                    LogLevel verbose = LogLevel.VERBOSE;
                    LogHandler logHandler = LogUtils.logHandler;
                    // Logs only when the level in n_2.a is VERBOSE or lower in LogLevel order; the
                    // call after the log runs either way.
                    if (n_2.a.compareTo(verbose) <= 0) {
                        logHandler.v("[Purchases] - " + verbose.name(), "Diagnostics collection disabled. Deleting the diagnostics file.");
                    }
                    ((DiagnosticsTracker) this.target).c.q();
                    return Unit.INSTANCE;
                case 4:
                    ((i7.b_2) this.target).getClass();
                    return Unit.INSTANCE;
                case 5:
                    g6.j_2 prefsCache = ((i7.n_2) this.target).b;
                    // Holding the monitor of prefsCache stops other code synchronized on it from
                    // interleaving with this scan and removal.
                    synchronized (prefsCache) {
                        SharedPreferences.Editor edit = prefsCache.a.edit();
                        Set keySet = prefsCache.a.getAll().keySet();
                        Iterator iterator = keySet.iterator();
                        // Removals go through the editor and take effect only at apply(), so the
                        // key set being iterated does not change during the loop.
                        for (; iterator.hasNext(); ) {
                            String key = (String) iterator.next();
                            if (key != null) {
                                String prefix = prefsCache.g;
                                // getClass() serves as a null check: a null prefix throws
                                // NullPointerException instead of matching nothing.
                                prefix.getClass();
                                // For a prefix of "rc_", for example, the keys "rc_user" and "rc_"
                                // are removed, while "x_rc_" stays.
                                if (key.startsWith(prefix)) {
                                    edit.remove(key);
                                }
                            }
                        }
                        // apply() commits the whole batch asynchronously and returns without
                        // waiting for the disk write.
                        edit.apply();
                    }
                    return Unit.INSTANCE;
                case 6:
                    String payloadText = ((HTTPResult) this.target).payload;
                    Object payload;
                    // A payload of "", of spaces or of newlines alone skips parsing and yields an
                    // empty JSONObject.
                    if (!StringsKt.isBlank(payloadText)) {
                        payload = payloadText;
                    } else {
                        payload = null;
                    }
                    if (payload != null) {
                        JSONObject json = null;
                        try {
                            json = new JSONObject(payloadText);
                        } catch (JSONException e) {
                            // Malformed text such as "{" is logged together with the raw payload
                            // and also falls through to an empty JSONObject, so this case never
                            // returns null.
                            LogUtils.logHandler.e((new StringBuilder()).append("Failed to parse payload as JSON: ").append(payloadText).toString(), e);
                        }
                        if (json != null) {
                            return json;
                        }
                    }
                    return new JSONObject();
                case 7:
                    Context context2 = ((l7.e_2) this.target).a_5;
                    // getCacheDir() can return null, and then this case returns null; the font
                    // directory is only named here, not created.
                    File cacheDir = context2.getCacheDir();
                    if (cacheDir != null) {
                        return new File(cacheDir, "rc_paywall_fonts");
                    }
                    return null;
                case 8:
                    app.util.JsonKeySorter jsonKeySorter = o6.e_2.a();
                    Map map = ((o6.e_2) this.target).a;
                    jsonKeySorter.getClass();
                    // Sorting the keys first makes maps with equal contents but a different
                    // insertion order encode to the same string, and so to the same hash.
                    String jsonString = app.util.JsonKeySorter.sortJsonKeys(JsonEncoder.DEFAULT.encodeToJsonElement(JsonMaps.serializer, map)).toString();
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                    byte[] jsonBytes = jsonString.getBytes(Charsets.UTF_8);
                    byte[] digest = messageDigest.digest(jsonBytes);
                    // The 32-byte SHA-256 digest goes to i9.h_2.t0 with an empty separator and
                    // o6.c_2.c, and that call forms the returned value.
                    return i9.h_2.t0(digest, "", o6.c_2.c, 30);
                case 9:
                    j7.b_2 previewListener = (j7.b_2) this.target;
                    Date now = new Date();
                    Map emptyMap = MapsKt.emptyMap();
                    VerificationResult verification = VerificationResult.NOT_REQUESTED;
                    EntitlementInfos entitlements = new EntitlementInfos(emptyMap, verification);
                    JSONObject responseJson = new JSONObject();
                    JSONObject subscriberJson = new JSONObject();
                    subscriberJson.put("subscriptions", new JSONObject());
                    subscriberJson.put("non_subscriptions", new JSONObject());
                    responseJson.put("subscriber", subscriberJson);
                    t5.c0_2.Companion.getClass();
                    // Every date field uses the same now instance, and the raw JSON holds a
                    // subscriber with empty subscriptions and non_subscriptions, which matches the
                    // empty entitlements and maps.
                    CustomerInfo customerInfo = new CustomerInfo(entitlements, emptyMap, emptyMap, now, 3, now, "$RC_PREVIEW_MODE_USER", null, null, responseJson, t5.c0_2.a(), true, SetsKt.emptySet());
                    previewListener.b(customerInfo);
                    return Unit.INSTANCE;
                case 10:
                    Function1 listener = (Function1) this.target;
                    // A null listener is skipped, so this case does nothing rather than throw a
                    // NullPointerException.
                    if (listener != null) {
                        listener.invoke(j4_2.a);
                    }
                    return Unit.INSTANCE;
                case 11:
                    a4_2 cacheDirConfig = (a4_2) this.target;
                    // The directory name comes from cacheDirConfig.c and is resolved under the
                    // application's cache directory.
                    File file = new File(((Application) cacheDirConfig.b).getCacheDir(), (String) cacheDirConfig.c);
                    if (!file.exists()) {
                        // The mkdirs result is not checked, so the File is returned whether or not
                        // the directory now exists; an existing directory is left as it is.
                        file.mkdirs();
                    }
                    return file;
                case 12:
                    return new Result.Success((byte[]) this.target);
                case 13:
                    ((Function0) this.target).invoke();
                    return Unit.INSTANCE;
                case 14:
                    StringBuilder builder = new StringBuilder();
                    f_2 tokenCache = (f_2) this.target;
                    // Case 14 and the default branch both take a target of type f_2 and differ
                    // only in the suffix appended to a.m().
                    return builder.append(tokenCache.a.m()).append(".amazon.tokens").toString();
                default:
                    f_2 attributesCache = (f_2) this.target;
                    return (new StringBuilder()).append(attributesCache.a.m()).append(".subscriberAttributes").toString();
            }
        } catch (Throwable thrown) {
            // Checked exceptions from reflection, JSON and MessageDigest leave invoke() unchanged and
            // undeclared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into a no-op, so the original Throwable, checked or not, is
        // thrown as it is; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
