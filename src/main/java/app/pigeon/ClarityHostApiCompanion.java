/*
 * Registers a handler on the host API channel that answers every message with null; passing a null
 * api removes the handler.
 */
package app.pigeon;

public final class ClarityHostApiCompanion {
    public static void setUp(ClarityHostApiCompanion companion, io.flutter.plugin.common.BinaryMessenger messenger, ClarityHostApi api) {
        messenger.setMessageHandler("dev.flutter.pigeon.clarity_flutter.ClarityHostApi", api == null ? null : (message, reply) -> reply.reply(null));
    }
}
