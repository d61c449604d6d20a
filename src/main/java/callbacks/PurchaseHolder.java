/*
 * Plain mutable holder; result starts null and has no locking.
 */
package callbacks;

import com.google.android.play.core.review.ReviewInfo;

// Keeps the review info of the last successful request until it is used.
public final class PurchaseHolder {
    public ReviewInfo result;
}
