package purchases;

public enum OfferingsSource {
    GOOGLE_ERROR
}
