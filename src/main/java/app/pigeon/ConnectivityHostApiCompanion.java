/*
 * Binds the connectivity host API channel, whose messages use EventsCodec, to a TaskDispatcher
 * that wraps the api; a null api removes the handler.
 */
package app.pigeon;

import messaging.BasicChannel;

public final class ConnectivityHostApiCompanion {
    public static void setUp(ConnectivityHostApiCompanion companion, io.flutter.plugin.common.BinaryMessenger messenger, ConnectivityHostApi api) {
        new BasicChannel(messenger, "dev.flutter.pigeon.clarity_flutter.ConnectivityHostApi", EventsCodec.INSTANCE).setMessageHandler(api == null ? null : new app.tasks2.TaskDispatcher(27, api));
    }
}
