// Stands in for datatransport's SQLiteEventStore: its database of transport contexts and events, and its SynchronizationGuard.
package events;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class EventBus extends SQLiteOpenHelper {
    public time.Clock clock = System::currentTimeMillis;

    public EventBus(Context context) {
        super(context, "com.google.android.datatransport.events", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL, extras TEXT)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL, payload BLOB NOT NULL, code INTEGER)");
        db.execSQL("CREATE TABLE log_event_dropped (log_source VARCHAR(45) NOT NULL, reason INTEGER NOT NULL, events_dropped_count BIGINT NOT NULL, PRIMARY KEY(log_source, reason))");
        db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms BIGINT PRIMARY KEY)");
        db.execSQL("INSERT INTO global_log_event_state VALUES (?)", new Object[]{System.currentTimeMillis()});
    }

    /**
     * Upgrades do nothing here, whereas datatransport's SchemaManager migrates each older schema
     * step by step.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }

    /**
     * The work runs in one plain transaction; datatransport's runCriticalSection retries a locked
     * database until a timeout and then throws SynchronizationException.
     */
    public Object post(sync.GuardedWork work) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            Object result = work.execute2();
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Every event is inserted as it comes; datatransport's store can instead drop events once the
     * database reaches its size limit.
     */
    public long persist(transport.UploadContext context, transport.EncodedEvent event) {
        SQLiteDatabase db = getDatabase();
        String extras = context.extras == null ? null : android.util.Base64.encodeToString(context.extras, android.util.Base64.NO_WRAP);
        long contextId;
        try (android.database.Cursor cursor = db.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ? AND priority = ? AND COALESCE(extras, '') = ?",
                new String[]{context.backendName, String.valueOf(priority.PriorityMapping.toInt(context.priority)), extras == null ? "" : extras})) {
            if (cursor.moveToFirst()) {
                contextId = cursor.getLong(0);
            } else {
                android.content.ContentValues values = new android.content.ContentValues();
                values.put("backend_name", context.backendName);
                values.put("priority", priority.PriorityMapping.toInt(context.priority));
                values.put("next_request_ms", 0);
                values.put("extras", extras);
                contextId = db.insert("transport_contexts", null, values);
            }
        }
        android.content.ContentValues values = new android.content.ContentValues();
        values.put("context_id", contextId);
        values.put("transport_name", event.transportName);
        values.put("timestamp_ms", event.eventMillis);
        values.put("uptime_ms", event.uptimeMillis);
        values.put("payload", event.payload.bytes);
        values.put("code", event.code);
        return db.insert("events", null, values);
    }
}
