// Stands in for the share_plus plugin: "share" launches the app's share task, which builds the chooser for the Dart side's text, URI or files off the main thread, starts it and answers Dart.
package dev.fluttercommunity.plus.share;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SharePlusPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin, io.flutter.plugin.common.MethodChannel.MethodCallHandler {
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();
    private h.k0_2 share;
    private x8.i_2 channel;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        share = new h.k0_2(binding.applicationContext, binding.flutterEngine.activity);
        share.e = Dispatchers.getIO();
        channel = new x8.i_2(binding.binaryMessenger, "dev.fluttercommunity.plus/share", io.flutter.plugin.common.StandardMethodCodec.INSTANCE);
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        channel.setMethodCallHandler(null);
    }

    @Override
    public void onMethodCall(t5.a4_2 call, io.flutter.plugin.common.MethodChannel.Result result) {
        if (!"share".equals(call.method)) {
            result.error("unimplemented", call.method, null);
            return;
        }
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) new app.coroutine.ResumableTask(share, new e8.a_2(null, 2, result), call.arguments, null, 2));
    }
}
