// Stands in for a rewards SDK placement under its shrunk name: b is the default one.
package w5;

public final class k {
    public static final k b = new k();
}
