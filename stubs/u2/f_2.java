// Stands in for kotlin.time.DurationUnit under its shrunk name.
package u2;

public enum f_2 {
    MILLISECONDS
}
