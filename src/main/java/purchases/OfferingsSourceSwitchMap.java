package purchases;

public final class OfferingsSourceSwitchMap {
    public static final int[] sourceOrdinalMap = new int[OfferingsSource.values().length];

    static {
        sourceOrdinalMap[OfferingsSource.GOOGLE_ERROR.ordinal()] = 2;
    }
}
