// Stands in for a shrunk Function1 that takes a Pigeon reply's kotlin.Result<Unit>.
package u2;

import kotlin.jvm.functions.Function1;

public interface h_2 extends Function1 {
}
