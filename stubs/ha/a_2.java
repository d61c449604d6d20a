// Stands in for kotlinx.coroutines.AbstractCoroutine under its shrunk name: i0() is start().
package ha;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.AbstractCoroutine;

public abstract class a_2 extends AbstractCoroutine implements y_2 {
    public a_2(CoroutineContext parentContext, boolean initParentJob, boolean active) {
        super(parentContext, initParentJob, active);
    }

    public final void i0(z_2 start, Object receiver, Function2 block) {
        start(start.a, receiver, block);
    }
}
