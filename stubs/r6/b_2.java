// Stands in for the purchases SDK's secure-store file handle under a shrunk name: a the file, b the lock that guards it.
package r6;

public final class b_2 {
    public final java.io.File a;
    public final Object b;

    public b_2(java.io.File file, Object lock) {
        this.a = file;
        this.b = lock;
    }
}
