/*
 * Engine host API extending the view API, with a companion for channel registration.
 */
package app.pigeon;

public interface EngineHostApi extends messages.ViewApi {
    EngineHostApiCompanion Companion = new EngineHostApiCompanion();
}
