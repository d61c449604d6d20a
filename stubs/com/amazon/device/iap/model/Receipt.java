// Stands in for the Amazon Appstore SDK's Receipt.
package com.amazon.device.iap.model;

/**
 * Has no fields or getters here, unlike the Appstore SDK's Receipt, which carries a receipt id and
 * SKU.
 */
public final class Receipt {
}
