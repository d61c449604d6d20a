// Stands in for Firebase datatransport's SQLiteEventStore, over Android SQLite; Function is what runs on its database.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringJoiner;

public class SQLiteEventStore {
    public final EventStoreConfig config;
    public final SQLiteOpenHelper schemaManager;

    public SQLiteEventStore(Context context, EventStoreConfig config) {
        this.config = config;
        this.schemaManager = new SQLiteOpenHelper(context, "event_store.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Backend, priority and extras sit on each event row here; the library's store
                // keeps them in a separate transport_contexts table that events reference.
                db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, extras TEXT, payload TEXT)");
                db.execSQL("CREATE TABLE event_metadata (event_id INTEGER NOT NULL, name TEXT NOT NULL, value TEXT NOT NULL)");
                db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL, events_dropped_count INTEGER NOT NULL, PRIMARY KEY (log_source, reason))");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public SQLiteDatabase getDb() {
        return schemaManager.getWritableDatabase();
    }

    public static String toIdList(Iterable ids) {
        StringJoiner joiner = new StringJoiner(",", "(", ")");
        for (Object id : ids) {
            joiner.add(String.valueOf(id));
        }
        return joiner.toString();
    }

    public void recordLogEventDropped(long count, LogEventDropped.Reason reason, String logSource) {
        SQLiteDatabase db = getDb();
        db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                new Object[]{count, logSource, reason.ordinal()});
        try (Cursor cursor = db.rawQuery("SELECT changes()", null)) {
            if (cursor.moveToFirst() && cursor.getLong(0) > 0) {
                return;
            }
        }
        ContentValues values = new ContentValues();
        values.put("log_source", logSource);
        values.put("reason", reason.ordinal());
        values.put("events_dropped_count", count);
        db.insert("log_event_dropped", null, values);
    }

    public ArrayList loadEvents(SQLiteDatabase db, TransportContext context, int limit) {
        ArrayList events = new ArrayList();
        String extras = context.extras == null ? null : Base64.encodeToString(context.extras, Base64.NO_WRAP);
        String selection = "backend_name = ? AND priority = ? AND " + (extras == null ? "extras IS NULL" : "extras = ?");
        String[] args = extras == null ? new String[]{context.backendName, String.valueOf(context.priority.ordinal())}
                : new String[]{context.backendName, String.valueOf(context.priority.ordinal()), extras};
        try (Cursor cursor = db.query("events", new String[]{"_id", "payload"}, selection, args, null, null, "_id",
                String.valueOf(limit))) {
            while (cursor.moveToNext()) {
                // Metadata is always left empty because event_metadata is never read; the
                // library's store fills each loaded event's metadata from that table.
                Map<String, String> metadata = new HashMap<>();
                events.add(new PersistedEvent(cursor.getLong(0), context, new EventInternal(cursor.getString(1), metadata)));
            }
        }
        return events;
    }

    public interface Function {
        Object apply(Object input);
    }
}
