/*
 * Connectivity host API, extending the player API, with a companion that registers it.
 */
package app.pigeon;

public interface ConnectivityHostApi extends messages.PlayerApi {
    ConnectivityHostApiCompanion Companion = new ConnectivityHostApiCompanion();
}
