// Stands in for the purchases SDK's Store.
package com.revenuecat.purchases;

public enum Store {
    /**
     * The only value here; the SDK's Store also has APP_STORE, AMAZON and others.
     */
    PLAY_STORE
}
