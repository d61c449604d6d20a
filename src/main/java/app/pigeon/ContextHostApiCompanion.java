package app.pigeon;

public final class ContextHostApiCompanion {
    public static void setUp(ContextHostApiCompanion companion, x8.f_2 messenger, ContextHostApi api) {
        messenger.setMessageHandler("dev.flutter.pigeon.clarity_flutter.ContextHostApi", api == null ? null : (message, reply) -> reply.a(null));
    }
}
