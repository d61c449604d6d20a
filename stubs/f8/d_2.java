// Stands in for a Function1 over the WorkDatabase under its shrunk name.
package f8;

import kotlin.jvm.functions.Function1;

public interface d_2 extends Function1 {
}
