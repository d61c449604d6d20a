/*
 * The units a Period can carry, with UNKNOWN as the catch-all constant.
 */
package billing2;

public enum PeriodUnit {
    DAY,
    WEEK,
    MONTH,
    YEAR,
    UNKNOWN
}
