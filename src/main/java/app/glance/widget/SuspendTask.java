/*
 * Runs one of thirteen coroutine bodies, chosen by branch. They prune stale widget provider
 * entries and clear or remove preference keys, build a file or text share chooser, start a Flutter
 * background engine, run a suspend function to completion while blocking, queue remote config
 * blobs for prefetch, load a remote config topic, derive an AES key, compare datastore versions
 * and save picked file bytes. A caller builds an instance holding branch, receiver and argument.
 * invoke casts its scope, create copies that data into a fresh instance, and n runs the body once
 * and returns its value directly. Branch 4 also writes the static
 * HomeWidgetBackgroundWorker.engine field.
 */
package app.glance.widget;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.Log;
import androidx.datastore.core.Data;
import androidx.datastore.core.State;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import com.revenuecat.purchases.LogHandler;
import com.revenuecat.purchases.LogLevel;

import dev.fluttercommunity.plus.share.SharePlusPendingIntent;

import e6.n_2;

import es.antonborri.home_widget.HomeWidgetBackgroundWorker;

import h.k0_2;

import ha.b0_2;
import ha.q1_2;

import io.flutter.view.FlutterCallbackInformation;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.io.ConstantsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import app.util.BlobIdValidator;
import app.util.BlobPrefetcher;
import app.util.RemoteConfigStore;
import app.util.RemoteConfigTopic;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import u2.o_2;

/**
 * Several suspend lambda bodies merged into one class; {@code branch} selects which body runs.
 */
public final class SuspendTask extends n9.i_2 implements Function2<Object, Object, Object> {
    /**
     * Set once in a constructor and copied unchanged by create. Values 0 to 11 select their own
     * case in create, invoke and n, and any other value runs the last body, which create rebuilds
     * as branch 12.
     */
    public final int branch;
    /**
     * Not final because create assigns it after construction for branches 0, 2, 5 and 10, where it
     * holds the value handed to invoke. For the other branches it is the first constructor object
     * and is copied as is.
     */
    public Object receiver;
    /**
     * The per-branch input, cast to the type each case expects in create and n; a wrong type
     * throws ClassCastException when the body runs.
     */
    public final Object argument;

    /**
     * Always builds branch 5. The function must be an n9.i_2 or the cast throws, and receiver
     * stays unset until create stores the coroutine scope.
     */
    public SuspendTask(Function2 function, Continuation continuation) {
        super(2, continuation);
        this.branch = 5;
        this.argument = (n9.i_2) function;
    }

    /**
     * Used for bodies whose receiver comes later from create (branches 0, 2, 5 and 10), so
     * receiver is null here.
     */
    public SuspendTask(Object argument, Continuation continuation, int branch) {
        super(2, continuation);
        this.branch = branch;
        this.argument = argument;
    }

    /**
     * Used for bodies that need two captured objects and ignore the scope value passed to create.
     */
    public SuspendTask(Object receiver, Object argument, Continuation continuation, int branch) {
        super(2, continuation);
        this.branch = branch;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.branch) {
            case 0:
                SuspendTask suspendTask = new SuspendTask((Set) this.argument, continuation, 0);
                suspendTask.receiver = value;
                return suspendTask;
            case 1:
                return new SuspendTask((d9.f_2) this.receiver, (String) this.argument, continuation, 1);
            case 2:
                SuspendTask suspendTask2 = new SuspendTask((List) this.argument, continuation, 2);
                suspendTask2.receiver = value;
                return suspendTask2;
            case 3:
                return new SuspendTask((k0_2) this.receiver, (Map) this.argument, continuation, 3);
            case 4:
                return new SuspendTask((HomeWidgetBackgroundWorker) this.receiver, (FlutterCallbackInformation) this.argument, continuation, 4);
            case 5:
                SuspendTask suspendTask3 = new SuspendTask((Function2) this.argument, continuation);
                suspendTask3.receiver = value;
                return suspendTask3;
            case 6:
                return new SuspendTask((ArrayList) this.receiver, (BlobPrefetcher) this.argument, continuation, 6);
            case 7:
                return new SuspendTask((RemoteConfigStore) this.receiver, (RemoteConfigTopic) this.argument, continuation, 7);
            case 8:
                return new SuspendTask((File) this.receiver, (File) this.argument, continuation, 8);
            case 9:
                return new SuspendTask((String) this.receiver, (char[]) this.argument, continuation, 9);
            case 10:
                SuspendTask suspendTask4 = new SuspendTask((State) this.argument, continuation, 10);
                suspendTask4.receiver = value;
                return suspendTask4;
            case 11:
                return new SuspendTask((filepicker.FileResult) this.receiver, (Uri) this.argument, continuation, 11);
            default:
                return new SuspendTask((c6.c_2) this.receiver, (w5.t_2) this.argument, continuation, 12);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.branch) {
            case 0:
                return ((SuspendTask) create((MutablePreferences) scope, (Continuation) continuation)).n(Unit.INSTANCE);
            case 1:
                return ((SuspendTask) create((CoroutineScope) scope, (Continuation) continuation)).n(Unit.INSTANCE);
            case 2:
                return ((SuspendTask) create((MutablePreferences) scope, (Continuation) continuation)).n(Unit.INSTANCE);
            case 3:
                return ((SuspendTask) create((CoroutineScope) scope, (Continuation) continuation)).n(Unit.INSTANCE);
            case 4:
                return ((SuspendTask) create((CoroutineScope) scope, (Continuation) continuation)).n(Unit.INSTANCE);
            case 5:
                return ((SuspendTask) create((CoroutineScope) scope, (Continuation) continuation)).n(Unit.INSTANCE);
            case 6:
                return ((SuspendTask) create((CoroutineScope) scope, (Continuation) continuation)).n(Unit.INSTANCE);
            case 7:
                return ((SuspendTask) create((CoroutineScope) scope, (Continuation) continuation)).n(Unit.INSTANCE);
            case 8:
                return ((SuspendTask) create((CoroutineScope) scope, (Continuation) continuation)).n(Unit.INSTANCE);
            case 9:
                return ((SuspendTask) create((CoroutineScope) scope, (Continuation) continuation)).n(Unit.INSTANCE);
            case 10:
                return ((SuspendTask) create((State) scope, (Continuation) continuation)).n(Unit.INSTANCE);
            case 11:
                return ((SuspendTask) create((CoroutineScope) scope, (Continuation) continuation)).n(Unit.INSTANCE);
            default:
                return ((SuspendTask) create((CoroutineScope) scope, (Continuation) continuation)).n(Unit.INSTANCE);
        }
    }

    @Override
    public final Object n(Object resumed) {
        try {
            switch (this.branch) {
                case 0: {
                    // Rethrows the failure if resumed holds a failed Result. invoke always passes
                    // Unit, so this only matters when the body is resumed from elsewhere.
                    ResultKt.throwOnFailure(resumed);
                    MutablePreferences mutablePreferences = (MutablePreferences) this.receiver;
                    // A missing providers set leaves the preferences as they were and returns them
                    // unchanged.
                    Set providers = (Set) mutablePreferences.get(GlanceWidgetManager.providersKey);
                    if (providers != null) {
                        Set installed = (Set) this.argument;
                        ArrayList stale = new ArrayList();
                        for (Object provider : providers) {
                            // Example: providers {A, B} with installed {A} makes stale [B]. An
                            // installed set that contains every provider leaves stale empty and
                            // skips the rewrite.
                            if (!installed.contains((String) provider)) {
                                stale.add(provider);
                            }
                        }
                        if (!stale.isEmpty()) {
                            // Edits a copy of the current map, so the input preferences are only
                            // replaced when stale entries exist. The copy is built with the second
                            // constructor argument false, which lets checkNotFrozen pass for the
                            // removals below.
                            MutablePreferences updated = new MutablePreferences(new LinkedHashMap(mutablePreferences.asMap()), false);
                            Preferences.Key preferencesKey = GlanceWidgetManager.providersKey;
                            // With the example above, remaining is {A}, and it replaces the stored
                            // set under the same key.
                            Set remaining = SetsKt.minus(providers, stale);
                            preferencesKey.getClass();
                            updated.set(preferencesKey, remaining);
                            Iterator it = stale.iterator();
                            while (it.hasNext()) {
                                String staleProvider = (String) it.next();
                                GlanceWidgetManager.lock.getClass();
                                // Each stale provider also owns a per-provider key, "provider:"
                                // plus its name, such as "provider:B", which is removed alongside
                                // it.
                                Preferences.Key providerKey = new Preferences.Key("provider:" + staleProvider);
                                updated.checkNotFrozen();
                                updated.preferencesMap.remove(providerKey);
                            }
                            // Rewraps the edited map with the second argument true. The edited
                            // copy itself is discarded.
                            mutablePreferences = new MutablePreferences(new LinkedHashMap(updated.asMap()), true);
                        }
                    }
                    return mutablePreferences;
                }
                case 1:
                    ResultKt.throwOnFailure(resumed);
                    // Removes one key by name and returns the Boolean result of commit, so a
                    // failed write gives FALSE rather than an exception.
                    return Boolean.valueOf(((d9.f_2) this.receiver).a().edit().remove((String) this.argument).commit());
                case 2: {
                    MutablePreferences preferences = (MutablePreferences) this.receiver;
                    ResultKt.throwOnFailure(resumed);
                    List list = (List) this.argument;
                    // A null key list clears every entry, while a list, even an empty one, removes
                    // only the named keys, and names that are absent are ignored.
                    if (list != null) {
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            Preferences.Key key = new Preferences.Key((String) iterator.next());
                            preferences.checkNotFrozen();
                            preferences.preferencesMap.remove(key);
                        }
                    } else {
                        preferences.checkNotFrozen();
                        preferences.preferencesMap.clear();
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    ResultKt.throwOnFailure(resumed);
                    k0_2 shareDelegate = (k0_2) this.receiver;
                    Map map = (Map) this.argument;
                    Context context = (Context) shareDelegate.a;
                    File shareDirectory = shareDelegate.g();
                    File[] listFiles = shareDirectory.listFiles();
                    // Clears earlier shared copies one level deep before new ones are made. An
                    // empty or unlistable directory is left in place rather than deleted.
                    if (shareDirectory.exists() && listFiles != null && listFiles.length != 0) {
                        for (File file : listFiles) {
                            file.delete();
                        }
                        shareDirectory.delete();
                    }
                    // The map's values are read by key. A missing key gives null, and each null is
                    // handled below as an absent option.
                    String text = (String) map.get("text");
                    String uriText = (String) map.get("uri");
                    String subject = (String) map.get("subject");
                    String title = (String) map.get("title");
                    List pathList = (List) map.get("paths");
                    ArrayList<String> paths = null;
                    // Items that are not Strings are dropped silently, so a list holding only
                    // non-strings becomes an empty list rather than null.
                    if (pathList != null) {
                        paths = new ArrayList<>();
                        for (Object item : pathList) {
                            if (item instanceof String) {
                                paths.add((String) item);
                            }
                        }
                    }
                    List mimeTypeList = (List) map.get("mimeTypes");
                    ArrayList<String> mimeTypes = null;
                    if (mimeTypeList != null) {
                        mimeTypes = new ArrayList<>();
                        for (Object item : mimeTypeList) {
                            if (item instanceof String) {
                                mimeTypes.add((String) item);
                            }
                        }
                    }
                    ArrayList<Uri> uris = null;
                    if (paths != null) {
                        uris = new ArrayList<>(paths.size());
                        for (String path : paths) {
                            File sourceFile = new File(path);
                            boolean insideShareDirectory = false;
                            try {
                                // Canonical paths resolve ".." and symlinks before the prefix
                                // test. If either path cannot be resolved, the flag stays false
                                // and the file is treated as outside the directory.
                                String canonicalPath = sourceFile.getCanonicalPath();
                                canonicalPath.getClass();
                                String shareDirectoryPath = shareDelegate.g().getCanonicalPath();
                                shareDirectoryPath.getClass();
                                insideShareDirectory = canonicalPath.startsWith(shareDirectoryPath);
                            } catch (IOException unused) {
                            }
                            if (insideShareDirectory) {
                                // Paths that resolve under the share directory are refused, since
                                // that directory was just emptied and receives the copies below.
                                throw new IOException("Shared file can not be located in '" + shareDelegate.g().getCanonicalPath() + "'");
                            }
                            File shareDirectory2 = shareDelegate.g();
                            if (!shareDirectory2.exists()) {
                                shareDirectory2.mkdirs();
                            }
                            File copy = new File(shareDirectory2, sourceFile.getName());
                            // Overwrite is false, so an existing target makes copyTo throw. Two
                            // paths with the same file name in different folders therefore fail on
                            // the second copy.
                            FilesKt.copyTo(sourceFile, copy, false, ConstantsKt.DEFAULT_BUFFER_SIZE);
                            // Prefers the activity held in b and falls back to the plain context
                            // when it is null. The same fallback is repeated below for the
                            // permission grants.
                            Context activity = (Activity) shareDelegate.b;
                            if (activity == null) {
                                activity = context;
                            }
                            androidx.core.content.FileProvider.SimplePathStrategy pathStrategy = androidx.core.content.FileProvider.getPathStrategy(activity, (String) shareDelegate.f.getValue());
                            String sharedPath;
                            try {
                                sharedPath = copy.getCanonicalPath();
                            } catch (IOException unused) {
                                o_2.h(copy, "Failed to resolve canonical path for ");
                                // A failed lookup ends the whole share with a null result,
                                // discarding any URIs already built.
                                return null;
                            }
                            // pick the configured root with the longest path that contains the file
                            Map.Entry root = null;
                            for (Object entryObj : pathStrategy.mRoots.entrySet()) {
                                Map.Entry entry = (Map.Entry) entryObj;
                                String rootPath = ((File) entry.getValue()).getPath();
                                // Example: with roots "/d/cache" and "/d/cache/share", the file
                                // "/d/cache/share/a.png" matches both and the longer root wins.
                                // Adding "/" stops "/d/cache2/x" from matching "/d/cache".
                                if (androidx.core.content.FileProvider.removeTrailingSlash(sharedPath).startsWith(androidx.core.content.FileProvider.removeTrailingSlash(rootPath).concat("/"))
                                        && (root == null || rootPath.length() > ((File) root.getValue()).getPath().length())) {
                                    root = entry;
                                }
                            }
                            // A copy outside every configured root also ends the share with null,
                            // after passing the message to a3.a_2.i.
                            if (root == null) {
                                a3.a_2.i(s1.g_2.f("Failed to find configured root that contains ", sharedPath));
                                return null;
                            }
                            String rootPath = ((File) root.getValue()).getPath();
                            // Skips the root's separator. For root "/d/cache/share" and file
                            // "/d/cache/share/a.png" this gives "a.png", and a root ending in "/"
                            // has no extra character to skip.
                            String relativePath = rootPath.endsWith("/") ? sharedPath.substring(rootPath.length())
                                    : sharedPath.substring(rootPath.length() + 1);
                            String encodedPath = Uri.encode((String) root.getKey()) + "/" + Uri.encode(relativePath, "/");
                            uris.add(new Uri.Builder().scheme("content").authority(pathStrategy.mAuthority).encodedPath(encodedPath).build());
                        }
                    }
                    Intent intent = new Intent();
                    // uris is null only when the map had no "paths" list, so this is a plain text
                    // share. The uri value takes precedence over text.
                    if (uris == null) {
                        intent.setAction("android.intent.action.SEND");
                        intent.setType("text/plain");
                        if (uriText == null) {
                            uriText = text;
                        }
                        intent.putExtra("android.intent.extra.TEXT", uriText);
                        if ((subject == null || StringsKt.isBlank(subject)) ? false : true) {
                            intent.putExtra("android.intent.extra.SUBJECT", subject);
                        }
                        if ((title == null || StringsKt.isBlank(title)) ? false : true) {
                            intent.putExtra("android.intent.extra.TITLE", title);
                        }
                    } else if (!uris.isEmpty()) {
                        if (uris.size() == 1) {
                            String mimeType = ((mimeTypes == null || mimeTypes.isEmpty()) ? false : true)
                                    ? (String) CollectionsKt.first(mimeTypes) : "*/*";
                            intent.setAction("android.intent.action.SEND");
                            intent.setType(mimeType);
                            intent.putExtra("android.intent.extra.STREAM", (Parcelable) CollectionsKt.first(uris));
                        } else {
                            intent.setAction("android.intent.action.SEND_MULTIPLE");
                            String mimeType = "*/*";
                            if ((mimeTypes == null || mimeTypes.isEmpty()) ? false : true) {
                                if (mimeTypes.size() == 1) {
                                    mimeType = (String) CollectionsKt.first(mimeTypes);
                                } else {
                                    // differing types share their main type (e.g. image/*), otherwise */*
                                    String commonType = (String) CollectionsKt.first(mimeTypes);
                                    for (int i = 1; i <= mimeTypes.size() - 1; i++) {
                                        if (!Intrinsics.areEqual(commonType, mimeTypes.get(i))) {
                                            if (!k0_2.f(commonType).equals(k0_2.f(mimeTypes.get(i)))) {
                                                commonType = "*/*";
                                                break;
                                            }
                                            commonType = k0_2.f(mimeTypes.get(i)).concat("/*");
                                        }
                                    }
                                    mimeType = commonType;
                                }
                            }
                            intent.setType(mimeType);
                            intent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
                        }
                        // Text, subject and title are added only when non-blank, so empty strings
                        // never reach the receiving app.
                        if ((text == null || StringsKt.isBlank(text)) ? false : true) {
                            intent.putExtra("android.intent.extra.TEXT", text);
                        }
                        if ((subject == null || StringsKt.isBlank(subject)) ? false : true) {
                            intent.putExtra("android.intent.extra.SUBJECT", subject);
                        }
                        if ((title == null || StringsKt.isBlank(title)) ? false : true) {
                            intent.putExtra("android.intent.extra.TITLE", title);
                        }
                        intent.addFlags(1);
                    } else {
                        // A "paths" list that was present but yielded no URIs, for example empty
                        // or all non-strings, is reported as an error.
                        throw new IOException("Error sharing files: No files found");
                    }
                    // The chooser reports the chosen target through a broadcast to the share
                    // pending-intent receiver. Its flags combine the value held in shareDelegate.g
                    // with a fixed update flag.
                    Intent createChooser = Intent.createChooser(intent, title, PendingIntent.getBroadcast(context, 0, new Intent(context, (Class<?>) SharePlusPendingIntent.class), ((Number) shareDelegate.g.getValue()).intValue() | 134217728).getIntentSender());
                    if (uris != null) {
                        Context activity3 = (Activity) shareDelegate.b;
                        if (activity3 == null) {
                            activity3 = context;
                        }
                        // Every activity that resolves the chooser gets a URI permission grant for
                        // every shared URI, so grants scale as targets times files.
                        Iterable<ResolveInfo> queryIntentActivities = activity3.getPackageManager().queryIntentActivities(createChooser, 65536);
                        queryIntentActivities.getClass();
                        for (ResolveInfo resolveInfo : queryIntentActivities) {
                            String packageName = resolveInfo.activityInfo.packageName;
                            for (Uri uri : uris) {
                                Context activity4 = (Activity) shareDelegate.b;
                                if (activity4 == null) {
                                    activity4 = context;
                                }
                                activity4.grantUriPermission(packageName, uri, 3);
                            }
                        }
                    }
                    createChooser.getClass();
                    return createChooser;
                }
                case 4: {
                    ResultKt.throwOnFailure(resumed);
                    // Replaces any engine stored by an earlier run with a new one built from the
                    // worker's context.
                    HomeWidgetBackgroundWorker.engine = new io.flutter.embedding.engine.FlutterEngine(((HomeWidgetBackgroundWorker) this.receiver).context);
                    // Bundles the worker's assets, the Flutter assets directory and the callback
                    // information into the object handed to executeDartCallback.
                    app.purchases.bridge.PlatformBridge callback = new app.purchases.bridge.PlatformBridge(((HomeWidgetBackgroundWorker) this.receiver).context.getAssets(), ((io.flutter.embedding.engine.loader.FlutterLoader) a0.a_2.r().b).flutterApplicationInfo.flutterAssetsDir, (FlutterCallbackInformation) this.argument, 29);
                    io.flutter.embedding.engine.FlutterEngine engine = HomeWidgetBackgroundWorker.engine;
                    if (engine != null) {
                        io.flutter.embedding.engine.dart.DartExecutor executor = engine.dartExecutor;
                        if (executor != null) {
                            executor.executeDartCallback(callback);
                            return Unit.INSTANCE;
                        }
                    }
                    // Returns null instead of Unit when the engine or its Dart executor is null,
                    // so callers can tell the callback did not start.
                    return null;
                }
                case 5: {
                    ResultKt.throwOnFailure(resumed);
                    // The scope's context must carry a continuation interceptor. getClass() throws
                    // NullPointerException if it has none, and the cast fails if the interceptor
                    // is not a CoroutineDispatcher.
                    CoroutineContext scopeContext = ((CoroutineScope) this.receiver).getCoroutineContext();
                    ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                    CoroutineContext.Element element = scopeContext.get(interceptorKey);
                    element.getClass();
                    CoroutineDispatcher dispatcher = (CoroutineDispatcher) element;
                    Object result;
                    // The deferred receives the function's outcome from the c6.a_2 block.
                    // Completion of this deferred is what ends the wait below.
                    CompletableDeferred deferred = b0_2.b();
                    // UNDISPATCHED starts the block on the current thread up to its first
                    // suspension, so the deferred may already be complete before the loop is
                    // reached.
                    CoroutineStart coroutineStart = CoroutineStart.UNDISPATCHED;
                    c6.a_2 block = new c6.a_2(deferred, (Function2) this.argument, null);
                    CoroutineContext newContext = b0_2.l(EmptyCoroutineContext.INSTANCE, dispatcher, true);
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    // The default dispatcher is added only when the built context has no
                    // interceptor and is not the default dispatcher itself.
                    CoroutineContext coroutineContext = newContext != defaultDispatcher && newContext.get(interceptorKey) == null
                            ? newContext.plus(defaultDispatcher) : newContext;
                    AbstractCoroutine coroutine = new q1_2(coroutineContext, true);
                    coroutine.start(coroutineStart, coroutine, block);
                    // On InterruptedException the loop checks the deferred again and retries the
                    // blocking call. Otherwise the first call's result is returned.
                    while (!deferred.isCompleted()) {
                        try {
                            // the blocking call may throw InterruptedException without declaring it
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            result = b0_2.w(dispatcher, new BlockingTask(deferred, null, 4));
                        } catch (InterruptedException e) {
                            continue;
                        }
                        return result;
                    }
                    // Reached only when the deferred completed before the loop's first check, and
                    // gives its stored value directly.
                    result = deferred.getCompleted();
                    return result;
                }
                case 6: {
                    ResultKt.throwOnFailure(resumed);
                    ArrayList blobIds = (ArrayList) this.receiver;
                    BlobPrefetcher blobRules = (BlobPrefetcher) this.argument;
                    Iterator iterator = blobIds.iterator();
                    // Counts only the IDs actually queued, which is the number reported in the log
                    // line.
                    int enqueued = 0;
                    while (iterator.hasNext()) {
                        String blobId = (String) iterator.next();
                        blobId.getClass();
                        // Skips IDs rejected by BlobIdValidator and IDs already in the cache.
                        // Example: ["a", "b"] with "a" cached and both valid queues only "b" at
                        // LOW priority.
                        if (BlobIdValidator.INSTANCE.isValid(blobId) && !blobRules.cache.contains(blobId)) {
                            blobRules.enqueue(blobId, o6.p.LOW);
                            enqueued++;
                        }
                    }
                    LogLevel logLevel = LogLevel.VERBOSE;
                    LogHandler logger = e6.k0_2.logHandler;
                    // Logs only when the configured level in n_2.a is VERBOSE or lower. The
                    // message would read "Enqueued 1 remote config blob(s) for prefetch."
                    if (n_2.a.compareTo(logLevel) <= 0) {
                        logger.v(s1.g_2.g(logLevel, new StringBuilder("[Purchases] - ")),
                                "Enqueued " + enqueued + " remote config blob(s) for prefetch.");
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    ResultKt.throwOnFailure(resumed);
                    // The topic is passed unchanged to the inner loader, and its return value is
                    // the body's result.
                    RemoteConfigStore loader = (RemoteConfigStore) this.receiver;
                    // When loader.enabled is false, nothing is loaded and the result is null.
                    return loader.enabled ? loader.loader.load((RemoteConfigTopic) this.argument) : null;
                }
                case 8: {
                    ResultKt.throwOnFailure(resumed);
                    File file = (File) this.receiver;
                    // Builds a pair in receiver-then-argument order, each element holding its file
                    // together with the value n1.a_2.g computes from that file.
                    r6.b_2 first = new r6.b_2(file, n1.a_2.g(file));
                    File file2 = (File) this.argument;
                    r6.b_2 second = new r6.b_2(file2, n1.a_2.g(file2));
                    return new Pair(first, second);
                }
                case 9: {
                    ResultKt.throwOnFailure(resumed);
                    // The salt is the receiver string's UTF-8 bytes, so the same string and
                    // password always derive the same key.
                    byte[] bytes = ((String) this.receiver).getBytes(Charsets.UTF_8);
                    bytes.getClass();
                    // 100000 iterations and a 256-bit key length, so the output is 32 bytes.
                    // Changing either value makes keys derived before the change unusable.
                    PBEKeySpec keySpec = new PBEKeySpec((char[]) this.argument, bytes, 100000, 256);
                    byte[] encoded = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(keySpec).getEncoded();
                    // Wraps the derived bytes for AES. An unavailable algorithm throws here, and
                    // the exception is rethrown unchanged by the outer catch.
                    return new SecretKeySpec(encoded, "AES");
                }
                case 10: {
                    ResultKt.throwOnFailure(resumed);
                    State version = (State) this.receiver;
                    // The argument is cast to Data only after the receiver passes the Data check.
                    // Example: current version 3 against argument version 5 gives TRUE, while 6
                    // against 5 gives FALSE.
                    Object result = Boolean.FALSE;
                    // TRUE only for a Data state whose version does not exceed the argument's. Any
                    // other version type gives FALSE.
                    if ((version instanceof Data) && ((Data) version).version <= ((Data) this.argument).version) {
                        result = Boolean.TRUE;
                    }
                    return result;
                }
                case 11: {
                    filepicker.FileResult filePickerDelegate = (filepicker.FileResult) this.receiver;
                    // The context is read before the failure check, so a null delegate fails here
                    // first.
                    Context context = filePickerDelegate.a;
                    ResultKt.throwOnFailure(resumed);
                    try {
                        Uri target = (Uri) this.argument;
                        byte[] data = filePickerDelegate.h;
                        context.getClass();
                        // A null stream skips writing and closing, and the save is still reported
                        // as if it had been written.
                        OutputStream openOutputStream = context.getContentResolver().openOutputStream(target);
                        if (openOutputStream != null) {
                            // Null data opens and closes the target without writing any bytes.
                            if (data != null) {
                                try {
                                    openOutputStream.write(data);
                                } catch (Throwable th) {
                                    try {
                                        throw th;
                                    } catch (Throwable th2) {
                                        // Closes the stream while keeping the write error as the
                                        // primary exception. That error then escapes the
                                        // IOException handler only if it is not an IOException.
                                        CloseableKt.closeFinally(openOutputStream, th);
                                        throw th2;
                                    }
                                }
                            }
                            openOutputStream.close();
                        }
                        // Resolves the saved target into the Uri that is reported back, using the
                        // delegate's fields i and j.
                        Uri savedUri = com.mr.flutter.plugin.filepicker.FileUtils.j(context, target, filePickerDelegate.i, filePickerDelegate.j);
                        // The result is delivered on the main looper, not on the coroutine's
                        // thread, as action code 26 with the resolved Uri.
                        new Handler(Looper.getMainLooper()).post(new app.task.DispatchRunnable(filePickerDelegate, 26, savedUri));
                    } catch (IOException e2) {
                        Log.e("FilePickerDelegate", "Error while saving file", e2);
                        // IO failures are logged and posted to the main looper as action code 27
                        // with the exception, and the body still returns Unit.
                        new Handler(Looper.getMainLooper()).post(new app.task.DispatchRunnable(filePickerDelegate, 27, e2));
                    }
                    return Unit.INSTANCE;
                }
                default:
                    // Hands the captured w5.t_2 argument to the c6.c_2 receiver's invoke and
                    // returns Unit.
                    ResultKt.throwOnFailure(resumed);
                    ((c6.c_2) this.receiver).invoke((w5.t_2) this.argument);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Any error from any body leaves n unwrapped, checked exceptions included.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the same Throwable is rethrown as it is. The method never
        // returns, and its return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
