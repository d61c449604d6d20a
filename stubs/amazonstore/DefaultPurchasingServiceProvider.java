// Stands in for the purchases SDK's provider of the Amazon PurchasingService.
package amazonstore;

public class DefaultPurchasingServiceProvider {
}
