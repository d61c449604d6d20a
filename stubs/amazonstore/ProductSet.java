// Stands in for the purchases SDK's Amazon product-data callbacks: i(products) on success, i(error) on failure.
package amazonstore;

public interface ProductSet extends v9.l_2 {
}
