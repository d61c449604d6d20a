// Stands in for datatransport's WorkInitializer and its provider, merged: get() gives its product.
package inject;

public interface ConfigProvider extends javax.inject.Provider {
}
