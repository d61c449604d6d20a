// Stands in for dagger's Factory: get() gives its product.
package di;

public interface Factory extends javax.inject.Provider {
}
