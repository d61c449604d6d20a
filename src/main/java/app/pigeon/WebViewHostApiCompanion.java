/*
 * Sets a handler on the web-view host API channel that replies null to every message; a null api
 * removes it.
 */
package app.pigeon;

public final class WebViewHostApiCompanion {
    public static void setUp(WebViewHostApiCompanion companion, io.flutter.plugin.common.BinaryMessenger messenger, WebViewHostApi api) {
        messenger.setMessageHandler("dev.flutter.pigeon.clarity_flutter.WebViewHostApi", api == null ? null : (message, reply) -> reply.reply(null));
    }
}
