/*
 * Exposes the event type's lazily cached object, cast to a_2.
 */
package customercenter.events;

import qa.a_2;

public final class CustomerCenterEventTypeCompanion {

    public final a_2 serializer() {
        return (a_2) CustomerCenterEventType.getCachedSerializer().getValue();
    }
}
