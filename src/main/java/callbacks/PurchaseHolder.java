package callbacks;

// Keeps the review info of the last successful request until it is used.
public final class PurchaseHolder {
    public a5.a_2 result;
}
