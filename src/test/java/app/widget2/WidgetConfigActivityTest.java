/*
 * Drives the widget configuration screens under Robolectric. Each test seeds the widget
 * preferences with a pro flag, a server list and one server's JSON, then launches a screen for a
 * widget id. Rows are found by walking the view tree: each row is tagged with its server id and
 * appears once per slot. The tests cover the first render and its default canceled result,
 * clicking a row, saving (stored selection, OK result, update broadcast, redrawn widget) and
 * cancelling.
 */
package app.widget2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dev.oio.xbangon.R;
import dev.oio.xbangon.VpsPairWidgetConfigActivity;
import dev.oio.xbangon.VpsPairWidgetProvider;
import dev.oio.xbangon.VpsWidgetConfigActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class WidgetConfigActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The providers read this same preferences file, so values written here reach both the screens
     * and the widget redraw.
     */
    private final SharedPreferences data = context.getSharedPreferences("HomeWidgetPreferences", 0);

    private Activity open(Class<? extends Activity> screen, int appWidgetId) {
        // commit() writes before it returns, so the data is in place when setup() builds the
        // screen. There are two servers, 101 and 102, and only 101 has a stored hostname.
        data.edit().putBoolean("isPro", true).putString("vps", "101:x,102:y").putString("101", "{\"hostname\":\"web1\"}").commit();
        Intent intent = new Intent(context, screen).putExtra("appWidgetId", appWidgetId);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Depth-first walk that collects every TextView in layout order and does not look inside a
     * TextView. Buttons extend TextView, which is why Save and Cancel can be found by their text.
     */
    private static List<TextView> texts(View view, List<TextView> found) {
        if (view instanceof TextView) {
            found.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    private static List<String> labels(Activity screen) {
        List<String> labels = new ArrayList<>();
        texts(screen.getWindow().getDecorView(), new ArrayList<>()).forEach(view -> labels.add(view.getText().toString()));
        return labels;
    }

    private static TextView row(Activity screen, String veid, int slot) {
        List<TextView> rows = new ArrayList<>();
        // Matching rows come in layout order, one per slot, so index 0 is the left list and index
        // 1 the right.
        texts(screen.getWindow().getDecorView(), new ArrayList<>()).stream().filter(view -> veid.equals(view.getTag())).forEach(rows::add);
        return rows.get(slot);
    }

    @Test
    public void screenListsServersPerSlotWithTheSavedOrFirstChoices() {
        // Server 101 is labelled with its stored hostname, and 102 has none, so its id stands in:
        // "102 (102)". With nothing saved, the left slot is checked on 101 and the right slot on
        // 102.
        Activity screen = open(VpsPairWidgetConfigActivity.class, 7);
        List<String> labels = labels(screen);
        assertEquals(context.getString(R.string.widget_config_select_vps_pair), labels.get(0));
        // The slice starts at index 2, after the title at index 0 and the text at index 1.
        assertEquals(List.of(context.getString(R.string.widget_config_left_vps), "web1 (101)  ✓", "102 (102)",
            context.getString(R.string.widget_config_right_vps), "web1 (101)", "102 (102)  ✓"), labels.subList(2, 8));
        // The result stays canceled until Save, so leaving the screen any other way leaves the
        // widget unconfigured.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());

        data.edit().remove("vps").commit();
        // With the server list removed, the single-slot screen shows its empty-state message
        // instead of rows.
        assertTrue(labels(Robolectric.buildActivity(VpsWidgetConfigActivity.class,
            new Intent().putExtra("appWidgetId", 8)).setup().get()).contains(context.getString(R.string.widget_config_no_vps)));
        // Launched without a widget id extra, the screen finishes during setup.
        assertTrue(Robolectric.buildActivity(VpsWidgetConfigActivity.class).setup().get().isFinishing());
    }

    @Test
    public void pickingAServerMarksOnlyItInItsSlot() {
        Activity screen = open(VpsPairWidgetConfigActivity.class, 7);
        // The left slot moves its check from 101 to 102, and the right slot already holds 102, so
        // both selections end up as 102.
        row(screen, "102", 0).performClick();
        TextView picked = row(screen, "102", 0);
        assertEquals("102 (102)  ✓", picked.getText().toString());
        assertEquals(Color.rgb(24, 115, 82), picked.getCurrentTextColor());
        assertEquals(Typeface.BOLD, picked.getTypeface().getStyle());
        assertEquals("web1 (101)", row(screen, "101", 0).getText().toString());
        // selectedVeids keeps one id per slot, with the left slot first.
        assertEquals(List.of("102", "102"), ((WidgetConfigActivity) screen).selectedVeids);
    }

    @Test
    public void savingStoresTheChoiceAndRedrawsTheWidget() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        // createWidget registers a real widget id, so the update broadcast has a target and its
        // views can be inspected afterwards.
        int id = widgets.createWidget(VpsPairWidgetProvider.class, R.layout.layout_widget);
        Activity screen = open(VpsPairWidgetConfigActivity.class, id);
        row(screen, "102", 0).performClick();
        List<TextView> views = texts(screen.getWindow().getDecorView(), new ArrayList<>());
        views.stream().filter(view -> view.getText().toString().equals(context.getString(R.string.widget_config_save)))
            .findFirst().get().performClick();
        // The choice is stored under the per-widget key as the slot ids joined by a comma.
        assertEquals("102,102", data.getString(app.prefs.PreferenceKeys.selectionKey(id), null));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(id, shadowOf(screen).getResultIntent().getIntExtra("appWidgetId", 0));
        assertTrue(screen.isFinishing());
        // Robolectric records the broadcast without delivering it, so the test passes it to a
        // fresh provider through onReceive to trigger the redraw.
        Intent update = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(VpsPairWidgetProvider.class.getName(), update.getComponent().getClassName());
        assertEquals(id, update.getIntArrayExtra("appWidgetIds")[0]);
        new VpsPairWidgetProvider().onReceive(context, update);
        View widget = widgets.getViewFor(id);
        // Both hostname views show the id, because server 102 has no stored hostname.
        assertEquals("102", ((TextView) widget.findViewById(R.id.first_hostname)).getText().toString());
        assertEquals("102", ((TextView) widget.findViewById(R.id.second_hostname)).getText().toString());
    }

    @Test
    public void cancellingLeavesTheWidgetUnconfigured() {
        Activity screen = open(VpsWidgetConfigActivity.class, 7);
        texts(screen.getWindow().getDecorView(), new ArrayList<>()).stream()
            .filter(view -> view.getText().toString().equals(context.getString(android.R.string.cancel)))
            .findFirst().get().performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        // Cancel writes no selection for this widget id.
        assertEquals(null, data.getString(app.prefs.PreferenceKeys.selectionKey(7), null));
    }
}
