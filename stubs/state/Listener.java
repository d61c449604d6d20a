// Stands in for the purchases SDK's Amazon user-data callbacks: i(userData) on success, i(error) on failure.
package state;

public interface Listener extends v9.l_2 {
}
