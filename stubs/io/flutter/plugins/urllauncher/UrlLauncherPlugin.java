// Stands in for url_launcher_android's plugin: its launcher answers the Pigeon calls openUrlInApp and supportsCustomTabs for the engine's activity.
package io.flutter.plugins.urllauncher;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.purchases.bridge.PlatformBridge;
import codecs.StandardCodec;
import messaging.BasicChannel;
import messaging.CallHandler;
import replies.ReplyChannel;
import urls.BrowserSettings;
import urls.TabSettings;

public final class UrlLauncherPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
    public static final StandardCodec CODEC = new StandardCodec() {
        @Override
        protected void writeValue(ByteArrayOutputStream stream, Object value) {
            if (value instanceof BrowserSettings) {
                BrowserSettings settings = (BrowserSettings) value;
                stream.write(129);
                writeValue(stream, Arrays.asList(settings.javaScriptEnabled, settings.domStorageEnabled, settings.headers));
            } else if (value instanceof TabSettings) {
                stream.write(130);
                writeValue(stream, Arrays.asList(((TabSettings) value).showTitle));
            } else {
                super.writeValue(stream, value);
            }
        }

        @Override
        protected Object readValueOfType(int type, ByteBuffer buffer) {
            if (type != 129 && type != 130) {
                return super.readValueOfType(type, buffer);
            }
            List fields = (List) readValue(buffer);
            return type == 130 ? new TabSettings((Boolean) fields.get(0))
                    : new BrowserSettings((Boolean) fields.get(0), (Boolean) fields.get(1), (Map) fields.get(2));
        }
    };

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        PlatformBridge launcher = new PlatformBridge(binding.applicationContext, 26);
        // The activity is read once from the engine at attach, whereas the plugin gets it from its
        // activity binding and updates it as activities come and go.
        launcher.third = binding.flutterEngine.activity;
        // Only these two UrlLauncherApi calls get a handler, whereas url_launcher_android also
        // answers canLaunchUrl, launchUrl and closeWebView.
        for (String method : new String[]{"openUrlInApp", "supportsCustomTabs"}) {
            new BasicChannel(binding.binaryMessenger, "dev.flutter.pigeon.url_launcher_android.UrlLauncherApi." + method, CODEC).setMessageHandler(new CallHandler() {
                @Override
                public void handleCall(Object message, ReplyChannel reply) {
                    List arguments = (List) message;
                    try {
                        reply.reply(Arrays.asList(arguments == null ? launcher.hasCustomTabsPackage()
                                : launcher.openUrlInApp((String) arguments.get(0), (Boolean) arguments.get(1), (BrowserSettings) arguments.get(2), (TabSettings) arguments.get(3))));
                    } catch (g8.i_2 e) {
                        reply.reply(Arrays.asList(e.code, e.getMessage(), e.details));
                    } catch (Throwable e) {
                        reply.reply(io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApiRegistrar.wrapError(e));
                    }
                }
            });
        }
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
    }
}
