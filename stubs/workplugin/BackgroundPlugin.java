// Stands in for flutter_workmanager's plugin as the background engine holds it: the worker it serves, told through its host API when the Dart side is ready.
package workplugin;

import java.util.Collections;

public class BackgroundPlugin implements plugins.EnginePlugin {
    public dev.fluttercommunity.workmanager.BackgroundWorker worker;
    private messaging.BasicChannel channel;

    @Override
    public void onAttachedToEngine(t8.a_2 binding) {
        channel = new messaging.BasicChannel(binding.c, "dev.flutter.pigeon.workmanager_platform_interface.WorkmanagerHostApi.backgroundChannelInitialized",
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
    }

    @Override
    public void onDetachedFromEngine(t8.a_2 binding) {
        channel.setMessageHandler(null);
    }
}
