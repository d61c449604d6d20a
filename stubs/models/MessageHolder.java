// Stands in for a shrunk class merged by R8: Flutter's MethodCall (payload is the method name) and a method-call handler that hands each call to the CallHandler it holds.
package models;

import messaging.CallHandler;

public final class MessageHolder extends t5.a4_2 implements io.flutter.plugin.common.MethodChannel.MethodCallHandler {
    public final Object payload;
    public final CallHandler handler;

    public MessageHolder(CallHandler handler) {
        super((String) null, null);
        this.payload = null;
        this.handler = handler;
    }

    public MessageHolder(String method, Object arguments) {
        super(method, arguments);
        this.payload = method;
        this.handler = null;
    }

    @Override
    public void onMethodCall(t5.a4_2 call, io.flutter.plugin.common.MethodChannel.Result result) {
        handler.onMethodCall(new MessageHolder(call.method, call.arguments), (channels.Reply) result);
    }
}
