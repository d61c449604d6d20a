// Stands in for the purchases SDK's LogLevel.
package com.revenuecat.purchases;

public enum LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR
}
