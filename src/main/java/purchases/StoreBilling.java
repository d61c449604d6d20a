package purchases;

import t5.y1_2;
import v9.l_2;

// A store's billing: its storefront country (m) and a product's purchase in the user's history (k).
public abstract class StoreBilling {
    public abstract void m(l_2 onSuccess, l_2 onError);

    public abstract void k(String appUserId, y1_2 productType, String productId, l_2 onFound, l_2 onError);
}
