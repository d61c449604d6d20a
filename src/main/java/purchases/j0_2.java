package purchases;

// Switch cases by log intent: 1, 5, 8, 9 debug; 4, 7 info; 3, 10, 11, 13 warn; 2, 6, 12, 14 error.
public final class j0_2 {
    public static final int[] $SwitchMap$e6$h0_2 = new int[h0_2.values().length];

    static {
        $SwitchMap$e6$h0_2[h0_2.DEBUG.ordinal()] = 1;
        $SwitchMap$e6$h0_2[h0_2.GOOGLE_ERROR.ordinal()] = 2;
        $SwitchMap$e6$h0_2[h0_2.GOOGLE_WARNING.ordinal()] = 3;
        $SwitchMap$e6$h0_2[h0_2.PURCHASE.ordinal()] = 7;
        $SwitchMap$e6$h0_2[h0_2.RC_ERROR.ordinal()] = 6;
        $SwitchMap$e6$h0_2[h0_2.WARNING.ordinal()] = 10;
        $SwitchMap$e6$h0_2[h0_2.AMAZON_ERROR.ordinal()] = 12;
    }
}
