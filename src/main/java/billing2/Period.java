/*
 * Value type for a billing period: an amount, its unit and its ISO 8601 text. Equality and hashing
 * both use all three fields, so equal periods hash alike.
 */
package billing2;

import java.util.Objects;

public final class Period {
    public final int value;
    public final PeriodUnit unit;
    public final String iso8601;

    public Period(int value, PeriodUnit unit, String iso8601) {
        this.value = value;
        this.unit = unit;
        this.iso8601 = iso8601;
    }

    @Override
    public boolean equals(Object other) {
        // Units compare by identity, which is exact for enum constants; a null iso8601 on the
        // other period makes equals throw.
        return other instanceof Period && ((Period) other).value == value && ((Period) other).unit == unit
                && ((Period) other).iso8601.equals(iso8601);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, unit, iso8601);
    }

    @Override
    public String toString() {
        return "Period(value=" + value + ", unit=" + unit + ", iso8601=" + iso8601 + ')';
    }
}
