// Stands in for androidx.sqlite.db.SupportSQLiteOpenHelper: getWritableDatabase() opens the writable database; Callback creates and upgrades it.
package androidx.sqlite.db;

import android.content.Context;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public interface SupportSQLiteOpenHelper {
    /**
     * Returns the concrete FrameworkSQLiteDatabase here, unlike androidx.sqlite, whose interface
     * returns SupportSQLiteDatabase.
     */
    FrameworkSQLiteDatabase getWritableDatabase();

    abstract class Callback {
        public final int version;

        protected Callback(int version) {
            this.version = version;
        }

        public abstract void onCreate(FrameworkSQLiteDatabase db);

        public abstract void onUpgrade(FrameworkSQLiteDatabase db, int oldVersion, int newVersion);
    }

    final class Configuration {
        public final Context context;
        public final String name;
        public final Callback callback;
        public final boolean useNoBackupDirectory;
        public final boolean allowDataLossOnRecovery;

        public Configuration(Context context, String name, Callback callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
            this.context = context;
            this.name = name;
            this.callback = callback;
            this.useNoBackupDirectory = useNoBackupDirectory;
            this.allowDataLossOnRecovery = allowDataLossOnRecovery;
        }
    }

    interface Factory {
        SupportSQLiteOpenHelper create(Configuration configuration);
    }
}
