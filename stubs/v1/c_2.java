// Stands in for androidx.sqlite's SupportSQLiteStatement under its shrunk name: the value comes before the 1-based index.
package v1;

public interface c_2 {
    void g(String value, int index);

    void c(long value, int index);

    void e(byte[] value, int index);

    void b(int index);
}
