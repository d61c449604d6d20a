// Stands in for androidx.sqlite.db.framework.FrameworkSQLiteStatement: a and b are the statement it binds into.
package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

public final class FrameworkSQLiteStatement implements androidx.sqlite.db.SupportSQLiteStatement {
    public final SQLiteProgram a;
    public final SQLiteStatement b;

    public FrameworkSQLiteStatement(SQLiteStatement statement) {
        this.a = statement;
        this.b = statement;
    }

    @Override
    public void b(int index) {
        a.bindNull(index);
    }

    public void bindDouble(int index, double value) {
        a.bindDouble(index, value);
    }

    @Override
    public void c(long value, int index) {
        a.bindLong(index, value);
    }

    @Override
    public void g(String value, int index) {
        a.bindString(index, value);
    }

    @Override
    public void e(byte[] value, int index) {
        a.bindBlob(index, value);
    }
}
