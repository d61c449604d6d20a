// Stands in for flutter_workmanager's plugin: its host API stores the callback dispatcher handle that Dart's initialize gives, and, as the background engine holds it, tells the worker it serves when the Dart side is ready.
package workplugin;

import java.util.Collections;
import java.util.List;

public class BackgroundPlugin implements plugins.EnginePlugin {
    public dev.fluttercommunity.workmanager.BackgroundWorker worker;
    private messaging.BasicChannel channel;
    private messaging.BasicChannel initialize;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        channel = new messaging.BasicChannel(binding.binaryMessenger, "dev.flutter.pigeon.workmanager_platform_interface.WorkmanagerHostApi.backgroundChannelInitialized",
                (codecs.ChannelCodec) workmanagerapi.DartTaskApi.codec.getValue());
        channel.setMessageHandler(new messaging.CallHandler() {
            @Override
            public void handleCall(Object message, replies.ReplyChannel reply) {
                if (worker != null) {
                    worker.g.post(new app.tasks.TaskRunnable(4, worker));
                }
                reply.reply(Collections.singletonList(null));
            }
        });
        initialize = new messaging.BasicChannel(binding.binaryMessenger, "dev.flutter.pigeon.workmanager_platform_interface.WorkmanagerHostApi.initialize",
                (codecs.ChannelCodec) workmanagerapi.DartTaskApi.codec.getValue());
        initialize.setMessageHandler(new messaging.CallHandler() {
            @Override
            public void handleCall(Object message, replies.ReplyChannel reply) {
                // A message whose first item is not a number throws out of this handler, while
                // Pigeon's generated handlers catch the throw and reply with a wrapped error.
                binding.applicationContext.getSharedPreferences("flutter_workmanager_plugin", 0).edit()
                        .putLong("dev.fluttercommunity.workmanager.CALLBACK_DISPATCHER_HANDLE_KEY", ((Number) ((List) message).get(0)).longValue()).apply();
                reply.reply(Collections.singletonList(null));
            }
        });
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        channel.setMessageHandler(null);
        initialize.setMessageHandler(null);
    }
}
