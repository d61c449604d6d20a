// Stands in for device_info_plus's plugin: its handler answers "getDeviceInfo" on the plugin's method channel.
package dev.fluttercommunity.plus.device_info;

import android.app.ActivityManager;
import android.content.Context;

import app.purchases.bridge.PlatformBridge;
import messaging.Channel;
import messaging.MessageCodec;
import models.MessageHolder;

public final class DeviceInfoPlusPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        Context context = binding.applicationContext;
        PlatformBridge handler = new PlatformBridge(context.getPackageManager(), context.getSystemService(ActivityManager.class), context.getContentResolver(), 31);
        new Channel(binding.binaryMessenger, "dev.fluttercommunity.plus/device_info", MessageCodec.INSTANCE).setHandler(new MessageHolder(handler));
    }

    /**
     * Unlike device_info_plus, which clears its channel's call handler on detach, this stub leaves
     * the handler in place.
     */
    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
    }
}
