// Stands in for a shrunk class merged by R8: kind 6 is the debug note that a purchase has no add-ons to check.
package t5;

public final class m3_2 implements v9.a_2 {
    public m3_2(Object a, int kind) {
    }

    @Override
    public Object b() {
        return "No add-ons in this purchase, nothing to validate.";
    }
}
