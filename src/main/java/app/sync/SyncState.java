/*
 * Marker type with no state; instances differ only by identity.
 */
package app.sync;

public final class SyncState {
}
