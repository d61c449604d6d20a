package app.bridge;

import app.pigeon.ConnectivityHostApi;
import channels.EventStream;
import channels.StreamHandler;

public final class DispatchHandler implements ConnectivityHostApi, StreamHandler {
    public final int kind;
    public final Object target;
    public EventStream events;

    public DispatchHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onListen(Object arguments, EventStream events) {
        if (kind == 22) {
            ((StreamHandler) target).onListen(arguments, events);
        } else {
            this.events = events;
        }
    }

    @Override
    public void onCancel(Object arguments) {
        if (kind == 22) {
            ((StreamHandler) target).onCancel(arguments);
        } else {
            this.events = null;
        }
    }
}
