package app.pigeon;

public final class EventsCodec extends x8.s_2 {
    public static final EventsCodec INSTANCE = new EventsCodec();
}
