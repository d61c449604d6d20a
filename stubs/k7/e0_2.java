// Stands in for the purchases SDK's PurchasingData under its shrunk name: a() is productId, b() productType.
package k7;

public interface e0_2 {
    String a();

    t5.y1_2 b();
}
