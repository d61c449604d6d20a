package app.pigeon;

import messaging.BasicChannel;

public final class ClarityHostApiCompanion {
    public static void setUp(ClarityHostApiCompanion companion, x8.f_2 messenger, ClarityHostApi api) {
        new BasicChannel(messenger, "dev.flutter.pigeon.clarity_flutter.ClarityHostApi", EventsCodec.INSTANCE).setMessageHandler(api == null ? null : new messaging.CallHandler() { });
    }
}
