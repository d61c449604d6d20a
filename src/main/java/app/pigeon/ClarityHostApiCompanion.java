package app.pigeon;

public final class ClarityHostApiCompanion {
    public static void setUp(ClarityHostApiCompanion companion, x8.f_2 messenger, ClarityHostApi api) {
        messenger.setMessageHandler("dev.flutter.pigeon.clarity_flutter.ClarityHostApi", api == null ? null : (message, reply) -> reply.a(null));
    }
}
