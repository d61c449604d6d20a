/*
 * Connects the plugin's Flutter-side host APIs and event channels to native handlers when attached
 * to an engine, and disconnects them when detached. onAttachedToEngine builds handlers from the
 * binding's application context and binary messenger. It registers the Clarity, context and
 * connectivity host APIs and ties a connectivity monitor to the connectivityChanged channel. The
 * engine API, the web view API and the webViewMessage and webViewError channels are registered
 * only if a handler wrapping the flutter engine can be built. The fields keep what detach needs:
 * it sets every host API up with null and removes the monitor's network callback.
 */
package app.clarity;

import android.content.Context;
import android.net.ConnectivityManager;

import app.adapters.ApiAdapter;
import app.bridge.DispatchHandler;
import app.connectivity.ConnectivityCallback;
import app.connectivity.ConnectivityMonitor;
import app.handlers.ContextCallback;
import app.handlers.ContextHandler;
import app.pigeon.ClarityHostApi;
import app.pigeon.ClarityHostApiCompanion;
import app.pigeon.ConnectivityHostApi;
import app.pigeon.ConnectivityHostApiCompanion;
import app.pigeon.ContextHostApi;
import app.pigeon.ContextHostApiCompanion;
import app.pigeon.EngineHostApi;
import app.pigeon.EngineHostApiCompanion;
import app.pigeon.EventsCodec;
import app.pigeon.WebViewHostApi;
import app.pigeon.WebViewHostApiCompanion;
import app.support.Checks;

import io.flutter.plugin.platform.k;

import java.util.Iterator;
import java.util.LinkedHashMap;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

import io.flutter.plugin.common.BinaryMessenger;
import x8.i_2;

public final class ClarityFlutterPlugin implements FlutterPlugin {
   /**
    * Source for the webViewMessage stream; it is set only when the engine handler could be built,
    * and detach nulls it.
    */
   public a8.b_2 webViewMessages;
   public DispatchHandler webViewErrors;
   /**
    * Wraps the connectivity monitor, and detach reads the monitor back from its b field to
    * unregister the network callback.
    */
   public k connectivityHandler;
   /**
    * Holds the web view handler whose c map detach inspects; it stays null if the engine handler
    * could not be built.
    */
   public k webViewHandler;

   @Override
   public final void onAttachedToEngine(FlutterPluginBinding binding) {
      // Every host API setUp and event channel below uses this messenger.
      Context context = binding.applicationContext;
      BinaryMessenger messenger = binding.binaryMessenger;
      ClarityHostApiCompanion.setUp(ClarityHostApi.Companion, messenger, new ContextHandler(context, 1));
      ContextHostApiCompanion.setUp(ContextHostApi.Companion, messenger, new ContextCallback(context, 3));
      // The connectivity host API handler and the connectivityChanged stream are built on this one
      // monitor object.
      ConnectivityMonitor monitor = new ConnectivityMonitor(context);
      ConnectivityHostApiCompanion.setUp(ConnectivityHostApi.Companion, messenger, new DispatchHandler(18, monitor));
      k connectivity = new k(monitor);
      DispatchHandler connectivityStream = new DispatchHandler(22, connectivity);
      new i_2(messenger, "dev.flutter.pigeon.clarity_flutter.ClarityEvents.connectivityChanged", EventsCodec.INSTANCE).setStreamHandler(connectivityStream);
      this.connectivityHandler = connectivity;
      DispatchHandler engineHandler = null;
      try {
         engineHandler = new DispatchHandler(21, binding.flutterEngine);
      } catch (Throwable e) {
         // without this handler the web view channels are not set up
      }
      // If the handler is missing, the engine host API is also left unregistered and the three web
      // view fields keep their null values.
      if (engineHandler != null) {
         a8.b_2 engineApi = new a8.b_2(engineHandler);
         EngineHostApiCompanion.setUp(EngineHostApi.Companion, messenger, new a8.b_2(engineApi));
         // This one web view handler backs the web view host API, the message stream and the error
         // stream.
         k webViews = new k(context, engineHandler);
         this.webViewHandler = webViews;
         WebViewHostApiCompanion.setUp(WebViewHostApi.Companion, messenger, new ApiAdapter(16, webViews));
         a8.b_2 messages = new a8.b_2(webViews);
         DispatchHandler messageStream = new DispatchHandler(22, messages);
         new i_2(messenger, "dev.flutter.pigeon.clarity_flutter.ClarityEvents.webViewMessage", EventsCodec.INSTANCE).setStreamHandler(messageStream);
         this.webViewMessages = messages;
         DispatchHandler errors = new DispatchHandler(19, webViews);
         DispatchHandler errorStream = new DispatchHandler(22, errors);
         new i_2(messenger, "dev.flutter.pigeon.clarity_flutter.ClarityEvents.webViewError", EventsCodec.INSTANCE).setStreamHandler(errorStream);
         this.webViewErrors = errors;
      }
   }

   @Override
   public final void onDetachedFromEngine(FlutterPluginBinding binding) {
      // Each host API is set up again with a null handler, including the engine and web view APIs
      // even when attach skipped them.
      ClarityHostApiCompanion.setUp(ClarityHostApi.Companion, binding.binaryMessenger, null);
      ContextHostApiCompanion.setUp(ContextHostApi.Companion, binding.binaryMessenger, null);
      ConnectivityHostApiCompanion.setUp(ConnectivityHostApi.Companion, binding.binaryMessenger, null);
      EngineHostApiCompanion.setUp(EngineHostApi.Companion, binding.binaryMessenger, null);
      WebViewHostApiCompanion.setUp(WebViewHostApi.Companion, binding.binaryMessenger, null);
      k connectivity = this.connectivityHandler;
      if (connectivity != null) {
         ConnectivityMonitor monitor = (ConnectivityMonitor) connectivity.b;
         ConnectivityCallback callback = (ConnectivityCallback) monitor.networkCallback;
         if (callback != null) {
            try {
               ((ConnectivityManager) monitor.connectivityManager).unregisterNetworkCallback(callback);
            } catch (Throwable e) {
               // the callback may already be unregistered
            }
            // Clearing the callback makes a second detach skip the unregister call.
            monitor.networkCallback = null;
         }
      }

      this.connectivityHandler = null;
      this.webViewMessages = null;
      this.webViewErrors = null;
      k webViews = this.webViewHandler;
      if (webViews != null) {
         Iterator iterator = ((LinkedHashMap) webViews.c).values().iterator();
         if (iterator.hasNext()) {
            iterator.next();
            Checks.unexpected();
            return;
         }
         ((LinkedHashMap) webViews.c).clear();
      }

      this.webViewHandler = null;
   }
}
