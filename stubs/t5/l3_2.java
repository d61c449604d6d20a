// Stands in for a shrunk class merged by R8: kind 28 is the warning that transactions are not finished automatically.
package t5;

import kotlin.jvm.functions.Function0;

public final class l3_2 implements Function0 {
    public l3_2(Object a, int kind) {
    }

    @Override
    public Object invoke() {
        return "finishTransactions is set to false: the app must finish (acknowledge or consume) this purchase itself.";
    }
}
