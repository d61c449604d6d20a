// Stands in for androidx.sqlite's SupportSQLiteOpenHelper under its shrunk name: b() opens the writable database; Callback creates and upgrades it.
package w1;

public interface c_2 {
    x1.c_2 b();

    abstract class Callback {
        public final int version;

        protected Callback(int version) {
            this.version = version;
        }

        public abstract void onCreate(x1.c_2 db);

        public abstract void onUpgrade(x1.c_2 db, int oldVersion, int newVersion);
    }
}
