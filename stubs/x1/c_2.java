// Stands in for androidx.sqlite's FrameworkSQLiteDatabase under its shrunk name: j() runs SQL, f() compiles a statement; b holds the conflict clauses.
package x1;

import android.database.sqlite.SQLiteDatabase;

public final class c_2 {
    public static final String[] b = {"", " OR ROLLBACK ", " OR ABORT ", " OR FAIL ", " OR IGNORE ", " OR REPLACE "};
    public final SQLiteDatabase a;

    public c_2(SQLiteDatabase database) {
        this.a = database;
    }

    public void j(String sql) {
        a.execSQL(sql);
    }

    public i_2 f(String sql) {
        return new i_2(a.compileStatement(sql));
    }
}
