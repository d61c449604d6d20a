// Stands in for the purchases SDK's Result: a Success or an Error, each holding its value.
package com.revenuecat.purchases.utils;

import com.revenuecat.purchases.PurchasesError;

public abstract class Result {
    public static final class Success extends Result {
        public final Object value;

        public Success(Object value) {
            this.value = value;
        }
    }

    public static final class Error extends Result {
        public final PurchasesError value;

        public Error(PurchasesError error) {
            this.value = error;
        }
    }
}
