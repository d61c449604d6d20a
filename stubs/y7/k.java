// Stands in for a shrunk Function1 singleton under its shrunk name: b gives each item's text.
package y7;

public final class k extends w9.i_2 implements v9.l_2 {
    public static final k b = new k();

    private k() {
        super(1);
    }

    @Override
    public Object i(Object item) {
        return String.valueOf(item);
    }
}
