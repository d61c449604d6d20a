// Stands in for the purchases SDK's SubscriberAttribute under its shrunk name: b is the value, d when it was set.
package w7;

import java.util.Date;

public final class a_2 {
    public final String b;
    public final Date d;

    public a_2(String value, Date setTime) {
        this.b = value;
        this.d = setTime;
    }
}
