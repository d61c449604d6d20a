/*
 * Turns system network callbacks into boolean events on the given stream: every network that
 * becomes available sends true, and every network lost sends false.
 */
package app.connectivity;

import android.net.ConnectivityManager;
import android.net.Network;

import channels.EventStream;

public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {
    public final EventStream events;

    public ConnectivityCallback(EventStream events) {
        this.events = events;
    }

    @Override
    public void onAvailable(Network network) {
        events.send(true);
    }

    @Override
    public void onLost(Network network) {
        events.send(false);
    }
}
