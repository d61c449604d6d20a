/*
 * Log tag for the network request constraint controller, built with the logger's prefix.
 */
package app.sync;

import app.work.Logger;

public final class NetworkRequestConstraintLog {
    public static final String TAG = Logger.tagWithPrefix("NetworkRequestConstraintController");
}
