// Stands in for androidx.sqlite's FrameworkSQLiteOpenHelper under its shrunk name: a SupportSQLiteOpenHelper over Android's SQLiteOpenHelper.
package x1;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

public final class h_2 implements w1.c_2 {
    private final SQLiteOpenHelper helper;

    public h_2(Context context, String name, w1.c_2.Callback callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        String path = name != null && useNoBackupDirectory ? new File(context.getNoBackupFilesDir(), name).getPath() : name;
        helper = new SQLiteOpenHelper(context, path, null, callback.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(new c_2(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(new c_2(db), oldVersion, newVersion);
            }
        };
    }

    @Override
    public c_2 b() {
        return new c_2(helper.getWritableDatabase());
    }
}
