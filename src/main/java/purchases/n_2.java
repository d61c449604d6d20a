package purchases;

import t5.t0;

public final class n_2 {
    public static t0 a = t0.INFO;
}
