// Stands in for the home_widget plugin: registerBackgroundCallback keeps the Dart dispatcher and callback handles for the background worker.
package es.antonborri.home_widget;

import android.content.Context;

import java.util.List;

public final class HomeWidgetPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin, io.flutter.plugin.common.MethodChannel.MethodCallHandler {
    public static final String PREFERENCES = "InternalHomeWidgetPreferences";
    private Context context;
    private x8.i_2 channel;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        context = binding.applicationContext;
        channel = new x8.i_2(binding.binaryMessenger, "home_widget", io.flutter.plugin.common.StandardMethodCodec.INSTANCE);
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        channel.setMethodCallHandler(null);
    }

    @Override
    public void onMethodCall(t5.a4_2 call, io.flutter.plugin.common.MethodChannel.Result result) {
        // Every method but registerBackgroundCallback fails here with code "unimplemented",
        // whereas home_widget's plugin also serves calls such as saveWidgetData, getWidgetData and
        // updateWidget.
        if (!"registerBackgroundCallback".equals(call.method)) {
            result.error("unimplemented", call.method, null);
            return;
        }
        List handles = (List) call.arguments;
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                .putLong("callbackDispatcherHandle", ((Number) handles.get(0)).longValue())
                .putLong("callbackHandle", ((Number) handles.get(1)).longValue())
                .apply();
        result.success(true);
    }
}
