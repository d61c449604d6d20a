/*
 * Shared mutable default level, INFO, read across threads through volatile.
 */
package purchases;

import models.LogLevel;

public class LogSettings {
    public static volatile LogLevel level = LogLevel.INFO;
}
