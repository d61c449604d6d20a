package app.pigeon;

import messaging.BasicChannel;

public final class WebViewHostApiCompanion {
    public static void setUp(WebViewHostApiCompanion companion, x8.f_2 messenger, WebViewHostApi api) {
        new BasicChannel(messenger, "dev.flutter.pigeon.clarity_flutter.WebViewHostApi", EventsCodec.INSTANCE).setMessageHandler(api == null ? null : new messaging.CallHandler() { });
    }
}
