// Stands in for the purchases SDK's secure store under a shrunk name: the backed-up and the device-only file, and the key that seals them.
package r6;

import javax.crypto.spec.SecretKeySpec;

public final class c_2 {
    public final b_2 a;
    public final b_2 b;
    public final SecretKeySpec c;

    public c_2(b_2 backup, b_2 noBackup, SecretKeySpec key) {
        this.a = backup;
        this.b = noBackup;
        this.c = key;
    }
}
