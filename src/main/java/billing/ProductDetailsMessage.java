/*
 * Builds a log line on demand from a product-details query result. Kind 0 lists the fetched
 * `productDetailsList`, and any other kind lists the `unfetchedProductList`. Each line starts with
 * the source intent's log tags, followed by a space and a formatted message.
 */
package billing;

import com.android.billingclient.api.QueryProductDetailsResult;

import purchases.LogIntent;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProductDetailsMessage extends Lambda implements Function0 {
    public final int kind;
    public final LogIntent source;
    public final QueryProductDetailsResult result;

    public ProductDetailsMessage(LogIntent source, QueryProductDetailsResult result, int kind) {
        super(0);
        this.kind = kind;
        this.source = source;
        this.result = result;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // The prefix is made from the intent's log tags plus one space, and the
                    // formatted message follows it.
                    StringBuilder sb = new StringBuilder().append(i9.i_2.K0(this.source.logTags(), "", null, null, null, 62))
                            .append(' ');
                    Object[] args = new Object[1];
                    List list = this.result.productDetailsList;
                    // Each fetched item is rendered through PURCHASE_TO_STRING, which casts it to
                    // ProductDetails and calls its toString.
                    args[0] = i9.i_2.K0(list, null, null, null, ToStringMapper.PURCHASE_TO_STRING, 31);
                    return s1.g_2.h(args, 1, "Retrieved productDetailsList: %s", sb);
                }
            default:
                {
                    StringBuilder sb = new StringBuilder().append(i9.i_2.K0(this.source.logTags(), "", null, null, null, 62))
                            .append(' ');
                    Object[] args = new Object[1];
                    List list = this.result.unfetchedProductList;
                    // Each unfetched item is rendered through PRODUCT_TO_STRING, which casts it to
                    // UnfetchedProduct and calls its toString.
                    args[0] = i9.i_2.K0(list, null, null, null, ToStringMapper.PRODUCT_TO_STRING, 31);
                    return s1.g_2.h(args, 1, "Missing productDetails: %s", sb);
                }
        }
    }
}
