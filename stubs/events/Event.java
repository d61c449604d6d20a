// Stands in for datatransport's Event: a message that serializes itself.
package events;

public final class Event {
    public final Payload payload;

    public Event(Payload payload) {
        this.payload = payload;
    }

    public interface Payload {
        byte[] toByteArray();
    }
}
