/*
 * Mutable builder: callers set the public fields, then build turns them into an EncodedEvent.
 */
package logging;

import java.util.Map;

import transport.EncodedEvent;
import transport.EncodedPayload;

public final class EventRecordBuilder {
    public Map metadata;
    public long eventMillis;
    public long uptimeMillis;
    public String transportName;
    public EncodedPayload payload;
    public Integer code;

    public EncodedEvent build() {
        // Nothing is checked, so unset fields arrive as null or 0.
        return new EncodedEvent(transportName, code, payload, eventMillis, uptimeMillis, metadata);
    }
}
