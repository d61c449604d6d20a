// Stands in for a shrunk class merged by R8: kind 6 is the debug note that a purchase has no add-ons to check.
package t5;

import kotlin.jvm.functions.Function0;

public final class m3_2 implements Function0 {
    public m3_2(Object a, int kind) {
    }

    @Override
    public Object invoke() {
        return "No add-ons in this purchase, nothing to validate.";
    }
}
