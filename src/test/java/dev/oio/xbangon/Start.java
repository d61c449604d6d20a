package dev.oio.xbangon;

import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("MainActivity started on the engine stand-in");
        activity.engine.plugins.keySet().forEach(plugin -> System.out.println("plugin attached: " + plugin.getName()));
        new TreeSet<>(activity.engine.c.handlers.keySet()).forEach(channel -> System.out.println("channel handled: " + channel));
    }

    @Test
    public void widgets() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("HomeWidgetPreferences", 0).edit().putString("vps", "101:a,102:b")
            .putString("101", "{\"hostname\":\"web1\",\"data_counter\":3e10,\"plan_monthly_data\":1e11,\"data_next_reset\":"
                + (System.currentTimeMillis() / 1000 + 302400) + "}")
            .putString("102", "{\"hostname\":\"db1\",\"data_counter\":8.5e10,\"plan_monthly_data\":1e11}").commit();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        Object[][] placed = {{VpsWidgetProvider.class, R.layout.layout_widget_small}, {VpsPairWidgetProvider.class, R.layout.layout_widget},
            {VpsLargeWidgetProvider.class, R.layout.layout_widget_large}};
        for (Object[] widget : placed) {
            List<String> shown = new ArrayList<>();
            visibleTexts(widgets.getViewFor(widgets.createWidget((Class) widget[0], (int) widget[1])), shown);
            System.out.println(((Class) widget[0]).getSimpleName() + " shows: " + String.join(" | ", shown));
        }
    }

    private static void visibleTexts(View view, List<String> shown) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            shown.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleTexts(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }
}
