// Stands in for the purchases SDK's SubscriberAttribute: its value and when it was set.
package com.revenuecat.purchases.subscriberattributes;

import java.util.Date;

public final class SubscriberAttribute {
    public final String value;
    public final Date setTime;

    public SubscriberAttribute(String value, Date setTime) {
        this.value = value;
        this.setTime = setTime;
    }
}
