// Stands in for androidx.work.Constraints.ContentUriTrigger under its shrunk name.
package m2;

import android.net.Uri;

public final class d_2 {
    public final Uri a;
    public final boolean b;

    public d_2(boolean isTriggeredForDescendants, Uri uri) {
        this.a = uri;
        this.b = isTriggeredForDescendants;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && a.equals(((d_2) other).a) && b == ((d_2) other).b;
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + Boolean.hashCode(b);
    }
}
