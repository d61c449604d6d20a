/*
 * Exposes the display mode's lazily cached object, cast to a_2.
 */
package customercenter.events;

import qa.a_2;

public final class CustomerCenterDisplayModeCompanion {

    public final a_2 serializer() {
        return (a_2) CustomerCenterDisplayMode.getCachedSerializer().getValue();
    }
}
