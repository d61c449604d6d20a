// Stands in for io.flutter.plugin.common.MethodChannel's MethodCallHandler and Result; the channel itself is x8.i_2, merged with EventChannel.
package io.flutter.plugin.common;

public final class MethodChannel {
    public interface MethodCallHandler {
        void onMethodCall(t5.a4_2 call, Result result);
    }

    public interface Result {
        void success(Object result);

        /**
         * Flutter's Result has no default error(); every implementation must define it.
         */
        default void error(String code, String message, Object details) {
            throw new g8.i_2(code, message, details);
        }
    }
}
