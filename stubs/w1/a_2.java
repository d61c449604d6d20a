// Stands in for androidx.sqlite's SupportSQLiteOpenHelper.Configuration under its shrunk name: context, name, callback, useNoBackupDirectory, allowDataLossOnRecovery.
package w1;

import android.content.Context;

public final class a_2 {
    public final Context a;
    public final String b;
    public final c_2.Callback c;
    public final boolean d;
    public final boolean e;

    public a_2(Context context, String name, c_2.Callback callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.a = context;
        this.b = name;
        this.c = callback;
        this.d = useNoBackupDirectory;
        this.e = allowDataLossOnRecovery;
    }
}
