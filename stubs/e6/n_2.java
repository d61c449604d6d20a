// Stands in for the purchases SDK's log configuration under its shrunk name: field a is the lowest level logged.
package e6;

import com.revenuecat.purchases.LogLevel;

public final class n_2 {
    public static LogLevel a = LogLevel.valueOf(purchases.LogSettings.level.name());
}
