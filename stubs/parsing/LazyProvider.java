// Stands in for a dagger lazy provider: get() gives its product.
package parsing;

public interface LazyProvider extends javax.inject.Provider {
}
