// Stands in for a dagger config factory: get() gives its product.
package factories;

public interface ConfigFactory extends javax.inject.Provider {
}
