// Stands in for androidx.sqlite's FrameworkSQLiteStatement under a shrunk name: a and b are the statement it binds into.
package x1;

import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

public final class i_2 implements v1.c_2 {
    public final SQLiteProgram a;
    public final SQLiteStatement b;

    public i_2(SQLiteStatement statement) {
        this.a = statement;
        this.b = statement;
    }

    @Override
    public void b(int index) {
        a.bindNull(index);
    }

    public void k(int index, double value) {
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
