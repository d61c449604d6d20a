// Stands in for androidx.sqlite.db.SupportSQLiteStatement: the value comes before the 1-based index.
package androidx.sqlite.db;

public interface SupportSQLiteStatement {
    /**
     * androidx.sqlite names these bindString, bindLong, bindBlob and bindNull.
     */
    void g(String value, int index);

    void c(long value, int index);

    void e(byte[] value, int index);

    void b(int index);
}
