// Stands in for Play services Block Store's feature list under its shrunk name: c is the delete-bytes feature.
package q4;

import com.google.android.gms.common.Feature;

public final class b_2 {
    public static final Feature c = new Feature("block_store_delete_bytes", 1);
}
