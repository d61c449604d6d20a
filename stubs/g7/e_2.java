// Stands in for the purchases SDK's two-argument callback function under its shrunk name.
package g7;

import kotlin.jvm.functions.Function2;

public interface e_2 extends Function2 {
}
