// Stands in for the purchases SDK's ProductType.
package com.revenuecat.purchases;

public enum ProductType {
    SUBS,
    INAPP,
    UNKNOWN
}
