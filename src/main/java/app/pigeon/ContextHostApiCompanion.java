/*
 * Installs a handler on the context host API channel that replies null to any message, or removes
 * it when api is null.
 */
package app.pigeon;

public final class ContextHostApiCompanion {
    public static void setUp(ContextHostApiCompanion companion, io.flutter.plugin.common.BinaryMessenger messenger, ContextHostApi api) {
        messenger.setMessageHandler("dev.flutter.pigeon.clarity_flutter.ContextHostApi", api == null ? null : (message, reply) -> reply.reply(null));
    }
}
