// Stands in for a dagger value provider: get() gives its product.
package providers;

public interface ValueProvider extends javax.inject.Provider {
}
