/*
 * This is the same array object as SwitchMappings', not a copy, so writes show in both.
 */
package purchases;

public final class OfferingsSourceSwitchMap {
    public static final int[] sourceOrdinalMap = SwitchMappings.$SwitchMap$purchases$OfferingsSource;
}
