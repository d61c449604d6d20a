// Stands in for the purchases SDK's LogLevel.
package models;

public enum LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR
}
