// Stands in for Flutter's MethodChannel and EventChannel merged under one shrunk name.
package x8;

import java.nio.ByteBuffer;

import channels.StreamHandler;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMethodCodec;

public final class i_2 {
    public final BinaryMessenger messenger;
    public final String name;
    public final StandardMethodCodec codec;

    public i_2(BinaryMessenger messenger, String name, StandardMethodCodec codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public final void setMethodCallHandler(MethodChannel.MethodCallHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> {
            try {
                handler.onMethodCall(codec.decodeMethodCall(message), new channels.Reply() {
                    @Override
                    public void success(Object result) {
                        reply.reply(codec.encodeSuccessEnvelope(result));
                    }

                    @Override
                    public void notImplemented() {
                        reply.reply(null);
                    }

                    @Override
                    public void error(String code, String text, Object details) {
                        reply.reply(codec.encodeErrorEnvelope(code, text, details));
                    }
                });
            } catch (RuntimeException e) {
                reply.reply(codec.encodeErrorEnvelope("error", e.getMessage(), null));
            }
        });
    }

    public final void invokeMethod(String method, Object arguments, Object result) {
        // The result argument is ignored and no reply callback is passed, so unlike MethodChannel
        // no result is ever delivered.
        messenger.send(name, codec.encodeMethodCall(new t5.a4_2(method, arguments)), null);
    }

    public final void setStreamHandler(StreamHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> {
            t5.a4_2 call = codec.decodeMethodCall(message);
            try {
                if ("listen".equals(call.method)) {
                    handler.onListen(call.arguments, event -> messenger.send(name, codec.encodeSuccessEnvelope(event), null));
                } else if ("cancel".equals(call.method)) {
                    // Unlike EventChannel, a cancel with no active listen still calls onCancel
                    // here instead of getting an error reply.
                    handler.onCancel(call.arguments);
                } else {
                    reply.reply(null);
                    return;
                }
                reply.reply(codec.encodeSuccessEnvelope(null));
            } catch (RuntimeException e) {
                reply.reply(codec.encodeErrorEnvelope("error", e.getMessage(), null));
            }
        });
    }
}
