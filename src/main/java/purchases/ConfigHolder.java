/*
 * Store type is fixed at construction; base URL and request settings stay mutable and start null.
 */
package purchases;

import models.StoreType;

public final class ConfigHolder {
    public final StoreType store;
    public String baseUrl;
    public Object requestSettings;

    public ConfigHolder(StoreType store) {
        this.store = store;
    }
}
