// Stands in for the purchases SDK's Amazon product-data callbacks: invoke(products) on success, invoke(error) on failure.
package amazonstore;

import kotlin.jvm.functions.Function1;

public interface ProductSet extends Function1 {
}
