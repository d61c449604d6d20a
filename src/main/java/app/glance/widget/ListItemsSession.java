/*
 * Pairs a request channel with one app widget id; start sends that id into the channel and
 * suspends while the channel cannot accept it.
 */
package app.glance.widget;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.SendChannel;

public final class ListItemsSession {
    public final SendChannel requests;
    public final int appWidgetId;

    public ListItemsSession(SendChannel requests, int appWidgetId) {
        this.requests = requests;
        this.appWidgetId = appWidgetId;
    }

    public static Object start(ListItemsSession session, Continuation continuation) {
        return session.requests.send(session.appWidgetId, continuation);
    }
}
