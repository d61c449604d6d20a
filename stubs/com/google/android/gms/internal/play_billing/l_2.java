// Stands in for Play Billing's shrunk ToStringHelper value holder: a is the value, b the next holder.
package com.google.android.gms.internal.play_billing;

public final class l_2 {
    public Object a;
    public l_2 b;
}
