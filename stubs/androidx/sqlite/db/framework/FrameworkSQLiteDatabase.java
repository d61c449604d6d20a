// Stands in for androidx.sqlite.db.framework.FrameworkSQLiteDatabase: execSQL() runs SQL, compileStatement() compiles a statement; CONFLICT_VALUES holds the conflict clauses.
package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteDatabase;

public final class FrameworkSQLiteDatabase {
    public static final String[] CONFLICT_VALUES = {"", " OR ROLLBACK ", " OR ABORT ", " OR FAIL ", " OR IGNORE ", " OR REPLACE "};
    public final SQLiteDatabase delegate;

    public FrameworkSQLiteDatabase(SQLiteDatabase database) {
        this.delegate = database;
    }

    public void execSQL(String sql) {
        delegate.execSQL(sql);
    }

    public FrameworkSQLiteStatement compileStatement(String sql) {
        return new FrameworkSQLiteStatement(delegate.compileStatement(sql));
    }
}
