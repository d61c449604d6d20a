// Stands in for the purchases SDK's GooglePurchasingData under its shrunk name.
package k7;

public interface m_2 extends e0_2 {
}
