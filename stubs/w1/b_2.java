// Stands in for androidx.sqlite's SupportSQLiteOpenHelper.Factory under its shrunk name.
package w1;

public interface b_2 {
    c_2 a(a_2 configuration);
}
