// Stands in for a rewards SDK call outcome under its shrunk name: a is the result.
package w5;

public final class t_2 {
    public final s_2 a;

    public t_2(s_2 result) {
        this.a = result;
    }
}
