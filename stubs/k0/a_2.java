// Stands in for AndroidX credentials' set of retryable Play services status codes (network error, internal error).
package k0;

import java.util.Set;

public final class a_2 {
    public static final Set<Integer> a = Set.of(7, 8);
}
