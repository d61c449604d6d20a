// Stands in for kotlinx.coroutines.CoroutineStart under its shrunk name.
package ha;

import kotlinx.coroutines.CoroutineStart;

public enum z_2 {
    UNDISPATCHED(CoroutineStart.UNDISPATCHED);

    public final CoroutineStart a;

    z_2(CoroutineStart start) {
        this.a = start;
    }
}
