// Stands in for the purchases SDK's Amazon user-data callbacks: invoke(userData) on success, invoke(error) on failure.
package state;

import kotlin.jvm.functions.Function1;

public interface Listener extends Function1 {
}
