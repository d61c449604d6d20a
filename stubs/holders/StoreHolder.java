// Stands in for datatransport's event-store lambda capture under a readable name.
package holders;

public final class StoreHolder {
    public final Object store;

    public StoreHolder(Object store) {
        this.store = store;
    }
}
