// Stands in for the purchases SDK's products callback under a readable name.
package offerings;

import java.util.Map;

public interface ProductsCallback {
    void onComplete(Map products);
}
