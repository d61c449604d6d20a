// Stands in for Play services Block Store's BlockstoreData under its shrunk name: a the bytes.
package w3;

public final class c_2 {
    public final byte[] a;

    public c_2(byte[] bytes) {
        this.a = bytes;
    }
}
