// Stands in for a dagger instance provider: get() gives its product.
package compat;

public interface InstanceProvider extends javax.inject.Provider {
}
