// Stands in for a rewards SDK reward under its shrunk name: a is its type, b its amount.
package w5;

public final class z_2 {
    public final String a;
    public final int b;

    public z_2(String type, int amount) {
        this.a = type;
        this.b = amount;
    }
}
