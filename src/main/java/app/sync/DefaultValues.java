/*
 * Exposes one shared SyncState instance, named sdkSettingsDate, that is never reassigned.
 */
package app.sync;

public final class DefaultValues {
    public static final SyncState sdkSettingsDate = new SyncState();
}
