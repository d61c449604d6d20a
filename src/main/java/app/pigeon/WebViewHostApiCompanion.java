package app.pigeon;

public final class WebViewHostApiCompanion {
    public static void setUp(WebViewHostApiCompanion companion, x8.f_2 messenger, WebViewHostApi api) {
        messenger.setMessageHandler("dev.flutter.pigeon.clarity_flutter.WebViewHostApi", api == null ? null : (message, reply) -> reply.a(null));
    }
}
