/*
 * Robolectric tests that drive MainActivity's Flutter engine with messages shaped as Dart would
 * send them, covering shared preferences, device info and URL launching, plus one direct
 * PlatformBridge check without an activity. send encodes a message with the channel's codec and
 * captures the decoded reply. prefs wraps send for the Pigeon shared preferences API and unwraps
 * the first list element. sendCall sends a standard method call and returns the raw reply buffer.
 * A new activity is set up before every test.
 */
package app.purchases.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import codecs.StandardCodec;
import dev.oio.xbangon.MainActivity;
import io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApiRegistrar;
import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions;
import io.flutter.plugins.urllauncher.UrlLauncherPlugin;
import io.flutter.plugins.urllauncher.WebViewActivity;
import urls.BrowserSettings;
import urls.NoActivityException;
import urls.TabSettings;

@RunWith(RobolectricTestRunner.class)
public class PlatformBridgeChannelsTest {
    private MainActivity activity;

    @Before
    public void start() {
        // Full setup gives the activity a running engine, whose executor all the helpers use.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Object send(String channel, StandardCodec codec, Object message) {
        Object[] answer = new Object[1];
        // The reply is read right after the call returns, so the handler has to answer
        // synchronously or null comes back.
        activity.engine.dartExecutor.handleMessageFromDart(channel, codec.encodeMessage(message), reply -> answer[0] = codec.decodeMessage(reply));
        return answer[0];
    }

    private Object prefs(String method, Object... arguments) {
        // Pigeon replies are lists, and their first element is the result.
        return ((List) send("dev.flutter.pigeon.shared_preferences_android.SharedPreferencesAsyncApi." + method + ".shared_preferences",
                SharedPreferencesAsyncApiRegistrar.CODEC, Arrays.asList(arguments))).get(0);
    }

    @Test
    public void sharedPreferencesAnswersTheDartSide() {
        // With a null first option, the assertions below show values land in the
        // dev.oio.xbangon_preferences file.
        SharedPreferencesPigeonOptions options = new SharedPreferencesPigeonOptions(null, false);
        prefs("setString", "flutter.k", "v", options);
        assertEquals("v", prefs("getString", "flutter.k", options));
        assertEquals("v", activity.getSharedPreferences("dev.oio.xbangon_preferences", 0).getString("flutter.k", null));
        // Passing null as the second argument returns the one stored key.
        assertEquals(Collections.singletonList("flutter.k"), prefs("getKeys", null, options));
        prefs("clear", null, options);
        assertNull(prefs("getString", "flutter.k", options));
        // Options naming F send the double to file F, and it is read back through the same
        // options.
        prefs("setDouble", "d", 1.5, new SharedPreferencesPigeonOptions("F", false));
        assertEquals(1.5, prefs("getDouble", "d", new SharedPreferencesPigeonOptions("F", false)));
        assertTrue(activity.getSharedPreferences("F", 0).contains("d"));
    }

    @Test
    public void deviceInfoAnswersGetDeviceInfo() {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 4 << 30 bytes is 4 GiB, and the plugin reports it as 4096, so physicalRamSize is in
        // megabytes.
        memory.totalMem = 4L << 30;
        shadowOf(activity.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        android.content.pm.FeatureInfo wifi = new android.content.pm.FeatureInfo();
        wifi.name = "android.hardware.wifi";
        shadowOf(activity.getPackageManager()).addSystemAvailableFeature(wifi);
        String channel = "dev.fluttercommunity.plus/device_info";
        Map info = (Map) io.flutter.plugin.common.StandardMethodCodec.INSTANCE.decodeEnvelope((java.nio.ByteBuffer) sendCall(channel, "getDeviceInfo"));
        assertEquals(Build.MODEL, info.get("model"));
        assertEquals(4096L, info.get("physicalRamSize"));
        assertEquals(Collections.singletonList("android.hardware.wifi"), info.get("systemFeatures"));
        assertEquals(Build.VERSION.SDK_INT, ((Map) info.get("version")).get("sdkInt"));
        // An unknown method gets no reply buffer.
        assertNull(sendCall(channel, "other"));
    }

    private Object sendCall(String channel, String method) {
        Object[] answer = new Object[1];
        // Unlike send, this returns the raw ByteBuffer, so the caller decodes the envelope itself.
        activity.engine.dartExecutor.handleMessageFromDart(channel, io.flutter.plugin.common.StandardMethodCodec.INSTANCE.encodeMethodCall(new t5.a4_2(method, null)), reply -> answer[0] = reply);
        return answer[0];
    }

    @Test
    public void urlLauncherOpensInAppAndFindsCustomTabs() {
        String channel = "dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.";
        // No browser or custom tabs service is registered yet, so support is reported as false.
        assertEquals(false, ((List) send(channel + "supportsCustomTabs", UrlLauncherPlugin.CODEC, null)).get(0));
        Map headers = Collections.singletonMap("Accept", "text/html");
        // With false as the second argument, the URL opens in WebViewActivity. The headers travel
        // as a bundle, and DOM storage is turned on.
        List answer = (List) send(channel + "openUrlInApp", UrlLauncherPlugin.CODEC,
                Arrays.asList("https://x", false, new BrowserSettings(true, true, headers), new TabSettings(true)));
        assertEquals(true, answer.get(0));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("text/html", started.getBundleExtra("com.android.browser.headers").getString("Accept"));
        assertTrue(started.getBooleanExtra("enableDomStorage", false));
        // A header value of 1 instead of a string makes the reply an error list whose first entry
        // is the exception class name.
        List error = (List) send(channel + "openUrlInApp", UrlLauncherPlugin.CODEC,
                Arrays.asList("https://x", false, new BrowserSettings(true, true, Collections.singletonMap("Accept", 1)), new TabSettings(true)));
        assertEquals("ClassCastException", error.get(0));
        // With true as the second argument, the URL opens through an ACTION_VIEW intent that
        // carries title visibility 1.
        send(channel + "openUrlInApp", UrlLauncherPlugin.CODEC, Arrays.asList("https://x", true, new BrowserSettings(true, true, headers), new TabSettings(true)));
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("https://x"), started.getData());
        assertEquals(1, started.getIntExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 0));
        Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("http://"));
        ComponentName browser = new ComponentName("com.browser", "com.browser.Main");
        // Registering an http browser activity and a custom tabs service in one package makes
        // supportsCustomTabs report true.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, filter(Intent.ACTION_VIEW, "http"));
        ComponentName tabs = new ComponentName("com.browser", "com.browser.Tabs");
        shadowOf(activity.getPackageManager()).addServiceIfNotPresent(tabs);
        shadowOf(activity.getPackageManager()).addIntentFilterForService(tabs, filter("android.support.customtabs.action.CustomTabsService", null));
        assertEquals(true, ((List) send(channel + "supportsCustomTabs", UrlLauncherPlugin.CODEC, null)).get(0));
    }

    /**
     * Activity filters with a scheme also get CATEGORY_DEFAULT, which implicit activity intents
     * need in order to match. The service filter matches on action only.
     */
    private static IntentFilter filter(String action, String scheme) {
        IntentFilter filter = new IntentFilter(action);
        if (scheme != null) {
            filter.addDataScheme(scheme);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
        }
        return filter;
    }

    @Test
    public void urlLauncherWithoutActivityFails() {
        Context context = activity.getApplicationContext();
        // The bridge is built on the application context with no activity, so opening in-app
        // throws NoActivityException and no custom tabs package is found.
        PlatformBridge launcher = new PlatformBridge(context, 26);
        assertThrows(NoActivityException.class, () -> launcher.openUrlInApp("https://x", false, new BrowserSettings(true, true, Collections.emptyMap()), new TabSettings(false)));
        assertFalse(launcher.hasCustomTabsPackage());
    }
}
