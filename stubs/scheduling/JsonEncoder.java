// Stands in for the home_widget plugin's scheduled-update store and alarm under a readable name.
package scheduling;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.List;

import org.json.JSONArray;

public final class JsonEncoder {
    static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("InternalHomeWidgetPreferences", 0);
    }

    static PendingIntent alarmIntent(Context context, String name) {
        Intent intent = new Intent(context, ScheduledUpdateReceiver.class).putExtra("provider", name);
        return PendingIntent.getBroadcast(context, name.hashCode(), intent,
            PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public static void saveUpdates(Context context, String name, List times) {
        preferences(context).edit().putString("scheduledUpdates." + name, new JSONArray(times).toString()).apply();
    }

    public static void scheduleUpdates(Context context, String name, List times) {
        long next = Long.MAX_VALUE;
        for (Object time : times) {
            next = Math.min(next, ((Number) time).longValue());
        }
        context.getSystemService(AlarmManager.class).set(AlarmManager.RTC_WAKEUP, next, alarmIntent(context, name));
    }

    public static void cancelUpdates(Context context, String name) {
        preferences(context).edit().remove("scheduledUpdates." + name).apply();
        context.getSystemService(AlarmManager.class).cancel(alarmIntent(context, name));
    }
}
