// Stands in for the purchases SDK's LogLevel under its shrunk name.
package t5;

public enum t0 {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR
}
