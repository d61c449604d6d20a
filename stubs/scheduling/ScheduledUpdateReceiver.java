// Stands in for the home_widget plugin's scheduled-update receiver: an alarm's provider gets APPWIDGET_UPDATE, the next time is armed.
package scheduling;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class ScheduledUpdateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String name = intent.getStringExtra("provider");
        ComponentName provider = new ComponentName(context, name);
        int[] ids = AppWidgetManager.getInstance(context).getAppWidgetIds(provider);
        context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids));
        List<Long> later = new ArrayList<>();
        try {
            JSONArray times = new JSONArray(JsonEncoder.preferences(context).getString("scheduledUpdates." + name, "[]"));
            for (int i = 0; i < times.length(); i++) {
                if (times.getLong(i) > System.currentTimeMillis()) {
                    later.add(times.getLong(i));
                }
            }
        } catch (JSONException ignored) {
        }
        if (later.isEmpty()) {
            JsonEncoder.cancelUpdates(context, name);
        } else {
            JsonEncoder.saveUpdates(context, name, later);
            JsonEncoder.scheduleUpdates(context, name, later);
        }
    }
}
