package app.pigeon;

import messaging.BasicChannel;

public final class ContextHostApiCompanion {
    public static void setUp(ContextHostApiCompanion companion, x8.f_2 messenger, ContextHostApi api) {
        new BasicChannel(messenger, "dev.flutter.pigeon.clarity_flutter.ContextHostApi", EventsCodec.INSTANCE).setMessageHandler(api == null ? null : new messaging.CallHandler() { });
    }
}
