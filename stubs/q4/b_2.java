// Stands in for Play services Block Store's feature list under its shrunk name: c is the delete-bytes feature.
package q4;

public final class b_2 {
    public static final z3.d_2 c = new z3.d_2("block_store_delete_bytes", 1);
}
