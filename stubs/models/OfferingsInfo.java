// Stands in for the purchases SDK's offerings by identifier under a readable name.
package models;

import java.util.LinkedHashMap;

public final class OfferingsInfo extends LinkedHashMap<String, OfferingInfo> {
}
