/*
 * Renders the home-screen widgets through Robolectric's AppWidgetManager shadow, with data placed
 * beforehand in the "HomeWidgetPreferences" shared preferences. In that data, "isPro" unlocks the
 * usage display, and "vps" holds colon-separated entries whose first part is a server id. Each
 * server id maps to a JSON stats string, and a per-widget key can pin one server. The tests check
 * usage rings and percentages, the locked state, fallbacks for missing data, the large widget's
 * usage and reset countdown, the colour scale and progress dot geometry, the launch intent, and
 * cleanup on deletion. They also check the alarm-driven redraw schedule kept in
 * "InternalHomeWidgetPreferences".
 */
package app.widget2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityOptions;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dev.oio.xbangon.MainActivity;
import dev.oio.xbangon.R;
import dev.oio.xbangon.VpsLargeWidgetProvider;
import dev.oio.xbangon.VpsPairWidgetProvider;
import dev.oio.xbangon.VpsWidgetProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowCanvas;

@RunWith(RobolectricTestRunner.class)
public class HomeWidgetProviderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences data = context.getSharedPreferences("HomeWidgetPreferences", 0);
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));

    /**
     * Writes isPro, the vps list and alternating server id and JSON pairs. It commits
     * synchronously so the provider reads them, then creates a widget, whose view comes from the
     * provider's update pass.
     */
    private View place(Class provider, int layout, boolean isPro, String vps, String... servers) {
        SharedPreferences.Editor editor = data.edit().putBoolean("isPro", isPro).putString("vps", vps);
        for (int i = 0; i < servers.length; i += 2) {
            editor.putString(servers[i], servers[i + 1]);
        }
        editor.commit();
        return widgets.getViewFor(widgets.createWidget(provider, layout));
    }

    /**
     * Calls onUpdate directly for one id, so changed preferences are drawn into that widget again.
     */
    private View redraw(int id) {
        widgets.getAppWidgetProviderFor(id).onUpdate(context, AppWidgetManager.getInstance(context), new int[]{id});
        return widgets.getViewFor(id);
    }

    private static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }

    @Test
    public void oneItemWidgetShowsUsageRingAndOpensTheApp() {
        View widget = place(VpsWidgetProvider.class, R.layout.layout_widget_small, true, "101:a",
            "101", "{\"hostname\":\"web1\",\"data_counter\":3e10,\"plan_monthly_data\":1e11}");
        // 3e10 used out of a 1e11 plan is 0.3, shown as 30%, and the small widget's ring bitmap is
        // 112 pixels wide.
        assertEquals("30%", text(widget, R.id.first_percent));
        assertEquals("web1", text(widget, R.id.first_hostname));
        Bitmap ring = ((BitmapDrawable) ((ImageView) widget.findViewById(R.id.first_ring)).getDrawable()).getBitmap();
        assertEquals(112, ring.getWidth());
        widget.findViewById(R.id.first_item).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        // The deep link carries the server id, the pro flag and a marker that the app was opened
        // from the widget.
        assertEquals("xbangon://vps?veid=101&isPro=true&homeWidget=true", opened.getDataString());
    }

    @Test
    public void withoutProTheLockAndUnlockTextShow() {
        View widget = place(VpsWidgetProvider.class, R.layout.layout_widget_small, false, "101:a",
            "101", "{\"hostname\":\"web1\",\"data_counter\":3e10,\"plan_monthly_data\":1e11}");
        ImageView ring = widget.findViewById(R.id.first_ring);
        // Without pro, the ring shows the lock drawable, the percentage is hidden and the hostname
        // slot shows the unlock text.
        assertEquals(R.drawable.lock, shadowOf(ring.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, widget.findViewById(R.id.first_percent).getVisibility());
        assertEquals(context.getString(R.string.unlock), text(widget, R.id.first_hostname));
    }

    @Test
    public void serversFallBackToTheVpsListAndTheAppName() {
        View pair = place(VpsPairWidgetProvider.class, R.layout.layout_widget, true, "101:a",
            "101", "{\"hostname\":\"web1\"}");
        // With only one listed server, the pair widget still shows its second slot, repeating that
        // server, and missing usage numbers read 0%.
        assertEquals(View.VISIBLE, pair.findViewById(R.id.second_item).getVisibility());
        assertEquals("web1", text(pair, R.id.second_hostname));
        assertEquals("0%", text(pair, R.id.second_percent));

        int id = widgets.createWidget(VpsWidgetProvider.class, R.layout.layout_widget_small);
        // The widget's pinned server 102 is neither listed nor stored. The widget falls back to
        // the vps entry 103, and with no stats for it the id itself is shown.
        data.edit().putString("vps", "103:c").putString(prefs.PreferenceKeys.widgetKey(id), "102").commit();
        assertEquals("103", text(redraw(id), R.id.first_hostname));

        data.edit().remove("vps").commit();
        // With no vps list at all, the app name is shown.
        assertEquals(context.getString(R.string.appName), text(redraw(id), R.id.first_hostname));
    }

    @Test
    public void largeWidgetShowsUsageDetailsAndResetCountdown() {
        // The reset time is in epoch seconds, 103_680_000 ms (28.8 hours, or 1.2 days) ahead. The
        // countdown shows "2 days", so a partial day counts as a whole one.
        long reset = (System.currentTimeMillis() + 103_680_000L) / 1000;
        View widget = place(VpsLargeWidgetProvider.class, R.layout.layout_widget_large, true, "101:a",
            "101", "{\"data_counter\":3e10,\"plan_monthly_data\":1e11,\"data_next_reset\":" + reset + "}");
        // Used and remaining are formatted sizes: 3e10 used and 1e11 - 3e10 = 7e10 remaining. The
        // large widget's ring is 220 pixels wide.
        assertEquals(Formatter.formatShortFileSize(context, 30_000_000_000L), text(widget, R.id.widget_used));
        assertEquals(Formatter.formatShortFileSize(context, 70_000_000_000L), text(widget, R.id.widget_remaining));
        assertEquals(220, ((BitmapDrawable) ((ImageView) widget.findViewById(R.id.first_ring)).getDrawable()).getBitmap().getWidth());
        assertTrue(text(widget, R.id.widget_reset).matches("Resets .+ \\(2 days\\)"));

        int id = widgets.createWidget(VpsLargeWidgetProvider.class, R.layout.layout_widget_large);
        // A reset time of 1000 seconds lies long in the past, so the text reads "Reset" with no
        // countdown. With no usage numbers, every figure shows a dash.
        data.edit().putString("101", "{\"data_next_reset\":1000}").commit();
        widget = redraw(id);
        assertTrue(text(widget, R.id.widget_reset).matches("Reset [^(]+"));
        assertEquals("—", text(widget, R.id.first_percent));
        assertEquals("—", text(widget, R.id.widget_used));
        assertEquals("—", text(widget, R.id.widget_remaining));

        data.edit().putString("101", "{}").commit();
        // Without data_next_reset, the reset line shows the unavailable string.
        assertEquals(context.getString(R.string.widget_reset_unavailable), text(redraw(id), R.id.widget_reset));

        // Dropping pro hides both the usage details and the reset line.
        data.edit().putBoolean("isPro", false).commit();
        widget = redraw(id);
        assertEquals(View.GONE, widget.findViewById(R.id.widget_usage_details).getVisibility());
        assertEquals(View.GONE, widget.findViewById(R.id.widget_reset).getVisibility());
    }

    @Test
    public void colourScaleAndProgressDots() {
        // Progress 0 is teal, 0.35 green and 1 red; each channel is compared within 1 to allow for
        // rounding.
        assertColor(20, 184, 166, HomeWidgetProvider.colorForProgress(0f));
        assertColor(76, 175, 80, HomeWidgetProvider.colorForProgress(0.35f));
        assertColor(244, 67, 54, HomeWidgetProvider.colorForProgress(1f));
        Canvas canvas = new Canvas(Bitmap.createBitmap(112, 112, Bitmap.Config.ARGB_8888));
        // The dot sits on the circle of radius 48 around (56, 56) and starts at the top. Progress
        // 0 lands at (56, 56 - 48) = (56, 8), and 0.25 moves a quarter turn clockwise to (56 + 48,
        // 56) = (104, 56). The argument 8 is the dot's own radius, and the dot is drawn in the
        // progress colour.
        HomeWidgetProvider.drawProgressDot(canvas, 56, 56, 48, 8, 0f);
        HomeWidgetProvider.drawProgressDot(canvas, 56, 56, 48, 8, 0.25f);
        ShadowCanvas.CirclePaintHistoryEvent start = shadowOf(canvas).getDrawnCircle(0);
        ShadowCanvas.CirclePaintHistoryEvent quarter = shadowOf(canvas).getDrawnCircle(1);
        assertEquals(56, start.centerX, 0.01);
        assertEquals(8, start.centerY, 0.01);
        assertEquals(8, start.radius, 0.01);
        assertEquals(HomeWidgetProvider.colorForProgress(0f), start.paint.getColor());
        assertEquals(104, quarter.centerX, 0.01);
        assertEquals(56, quarter.centerY, 0.01);
    }

    private static void assertColor(int red, int green, int blue, int color) {
        assertEquals(red, Color.red(color), 1);
        assertEquals(green, Color.green(color), 1);
        assertEquals(blue, Color.blue(color), 1);
    }

    @Test
    public void launchIntentCarriesTheEncodedVeid() {
        PendingIntent launch = HomeWidgetProvider.createLaunchIntent(context,
            new WidgetModel(true, "a b", 0f, "web1", null, null, null));
        Intent intent = shadowOf(launch).getSavedIntent();
        assertTrue(shadowOf(launch).isActivity());
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("es.antonborri.home_widget.action.LAUNCH", intent.getAction());
        // The veid is percent-encoded, so the space in "a b" becomes %20.
        assertEquals("xbangon://vps?veid=a%20b&isPro=true&homeWidget=true", intent.getDataString());
        // The PendingIntent is immutable and updates an existing matching one. Its creator options
        // allow the activity to start from the background.
        assertEquals(PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT, shadowOf(launch).getFlags());
        assertEquals(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED, ActivityOptions.fromBundle(
            shadowOf(launch).getOptions()).getPendingIntentCreatorBackgroundActivityStartMode());
    }

    @Test
    public void deletingForgetsOnlyTheWidgetsChoice() {
        data.edit().putString(prefs.PreferenceKeys.widgetKey(7), "101").putString("101", "{}").commit();
        // Deleting widget 7 removes only its pinned-server key, and the shared server stats stay
        // in place.
        new VpsWidgetProvider().onDeleted(context, new int[]{7});
        assertFalse(data.contains(prefs.PreferenceKeys.widgetKey(7)));
        assertEquals("{}", data.getString("101", null));
    }

    @Test
    public void enablingKeepsFutureUpdatesAndTheAlarmRedrawsTheWidget() {
        SharedPreferences internal = context.getSharedPreferences("InternalHomeWidgetPreferences", 0);
        String key = "scheduledUpdates." + VpsWidgetProvider.class.getName();
        long later = System.currentTimeMillis() + 60_000;
        // The stored schedule holds one time a minute ahead and one a second in the past. Creating
        // the first widget enables the provider, which drops the past entry and sets an alarm for
        // the remaining one.
        internal.edit().putString(key, "[" + later + "," + (later - 61_000) + "]").commit();
        int id = widgets.createWidget(VpsWidgetProvider.class, R.layout.layout_widget_small);
        assertEquals("[" + later + "]", internal.getString(key, null));
        ShadowAlarmManager alarms = shadowOf(context.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(later, alarm.triggerAtTime);

        data.edit().putBoolean("isPro", true).putString("vps", "101:a").putString("101", "{\"hostname\":\"web9\"}").commit();
        // Firing the alarm sends an update broadcast to the provider with the widget's id. That
        // update is the second recorded broadcast, and the redraw picks up the new hostname.
        alarms.fireAlarm(alarm);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        Intent update = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(1);
        assertEquals(VpsWidgetProvider.class.getName(), update.getComponent().getClassName());
        assertEquals(id, update.getIntArrayExtra("appWidgetIds")[0]);
        assertEquals("web9", text(widgets.getViewFor(id), R.id.first_hostname));

        // A non-numeric entry makes onEnabled discard the whole key and leave no alarm scheduled.
        internal.edit().putString(key, "[1,\"x\"]").commit();
        new VpsWidgetProvider().onEnabled(context);
        assertFalse(internal.contains(key));
        assertNull(alarms.peekNextScheduledAlarm());
    }
}
