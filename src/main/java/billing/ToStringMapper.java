package billing;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.UnfetchedProduct;

public final class ToStringMapper extends w9.i_2 implements v9.l_2 {
    public final int kind;

    public static final ToStringMapper PURCHASE_TO_STRING = new ToStringMapper(1, 0);
    public static final ToStringMapper PRODUCT_TO_STRING = new ToStringMapper(1, 1);

    public ToStringMapper(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object i(Object item) {
        switch (this.kind) {
            case 0:
                return ((ProductDetails) item).toString();
            default:
                return ((UnfetchedProduct) item).toString();
        }
    }
}
