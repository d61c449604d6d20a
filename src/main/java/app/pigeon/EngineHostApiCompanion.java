/*
 * Connects the engine host API channel, encoded with EventsCodec, to a TaskDispatcher over the
 * api, or clears the handler when api is null.
 */
package app.pigeon;

import messaging.BasicChannel;

public final class EngineHostApiCompanion {
    public static void setUp(EngineHostApiCompanion companion, io.flutter.plugin.common.BinaryMessenger messenger, EngineHostApi api) {
        new BasicChannel(messenger, "dev.flutter.pigeon.clarity_flutter.EngineHostApi", EventsCodec.INSTANCE).setMessageHandler(api == null ? null : new app.tasks2.TaskDispatcher(28, api));
    }
}
