// Stands in for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper: a SupportSQLiteOpenHelper over Android's SQLiteOpenHelper.
package androidx.sqlite.db.framework;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.File;

public final class FrameworkSQLiteOpenHelper implements SupportSQLiteOpenHelper {
    private final SQLiteOpenHelper helper;

    public FrameworkSQLiteOpenHelper(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        String path = name != null && useNoBackupDirectory ? new File(context.getNoBackupFilesDir(), name).getPath() : name;
        // allowDataLossOnRecovery is ignored here, while androidx.sqlite uses it to let a failed
        // open delete the database and retry.
        helper = new SQLiteOpenHelper(context, path, null, callback.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(new FrameworkSQLiteDatabase(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(new FrameworkSQLiteDatabase(db), oldVersion, newVersion);
            }
        };
    }

    @Override
    public FrameworkSQLiteDatabase getWritableDatabase() {
        return new FrameworkSQLiteDatabase(helper.getWritableDatabase());
    }
}
