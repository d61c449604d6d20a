// Stands in for WorkManager's Room-generated database: its tables on SQLite, and the tracker told of changes to them.
package androidx.work.impl;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class WorkDatabase_Impl extends SQLiteOpenHelper {
    public final roomsupport.TableTracker tracker = new roomsupport.TableTracker(this);

    public WorkDatabase_Impl(Context context) {
        // A null name gives an in-memory database, and at version 1 onUpgrade never runs, unlike
        // WorkManager's file database with its migrations.
        super(context, null, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE workspec (id TEXT PRIMARY KEY, state INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE workname (name TEXT NOT NULL, work_spec_id TEXT NOT NULL, PRIMARY KEY(name, work_spec_id))");
        db.execSQL("CREATE TABLE WorkTag (tag TEXT NOT NULL, work_spec_id TEXT NOT NULL, PRIMARY KEY(tag, work_spec_id))");
        db.execSQL("CREATE TABLE WorkProgress (work_spec_id TEXT PRIMARY KEY, progress BLOB)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public workmodel.WorkSpecQueries workSpecDao() {
        return new workmodel.WorkSpecQueries(this);
    }

    public roomsupport.TableTracker invalidationTracker() {
        return tracker;
    }
}
