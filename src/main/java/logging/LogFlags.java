/*
 * Holds one process-wide AtomicBoolean flag, set to false once when the class first loads.
 */
package logging;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

public abstract class LogFlags {
    public static final AtomicBoolean initialized;

    static {
        Logger.getLogger(LogFlags.class.getName());
        initialized = new AtomicBoolean(false);
    }
}
