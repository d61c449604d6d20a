// Stands in for the purchases SDK's Result.Success under its shrunk name.
package y7;

public final class o_2 extends p {
    public final Object a;

    public o_2(Object value) {
        this.a = value;
    }
}
