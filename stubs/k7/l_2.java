// Stands in for the purchases SDK's GooglePurchasingData.Subscription under its shrunk name: a productId, c base plan, e billing period, f add-ons.
package k7;

import com.revenuecat.purchases.ProductType;
import java.util.List;

public final class l_2 implements m_2 {
    public final String a;
    public final String c;
    public final billing2.Period e;
    public final List<m_2> f;

    public l_2(String productId, String basePlanId, billing2.Period billingPeriod, List<m_2> addOns) {
        this.a = productId;
        this.c = basePlanId;
        this.e = billingPeriod;
        this.f = addOns;
    }

    @Override
    public String a() {
        return a;
    }

    @Override
    public ProductType b() {
        return ProductType.SUBS;
    }
}
