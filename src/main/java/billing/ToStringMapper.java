/*
 * A one-argument function that returns an item's toString after casting it to ProductDetails (kind
 * 0) or to UnfetchedProduct (any other kind).
 */
package billing;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.UnfetchedProduct;

public final class ToStringMapper extends Lambda implements Function1 {
    public final int kind;

    /**
     * Despite its name, PURCHASE_TO_STRING has kind 0 and so handles ProductDetails items;
     * PRODUCT_TO_STRING has kind 1 and handles UnfetchedProduct items.
     */
    public static final ToStringMapper PURCHASE_TO_STRING = new ToStringMapper(1, 0);
    public static final ToStringMapper PRODUCT_TO_STRING = new ToStringMapper(1, 1);

    public ToStringMapper(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.kind) {
            case 0:
                return ((ProductDetails) item).toString();
            default:
                // An item of the other type throws ClassCastException instead of being rendered.
                return ((UnfetchedProduct) item).toString();
        }
    }
}
