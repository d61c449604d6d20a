// Stands in for the Pigeon set-up of shared_preferences_android's async API: one channel a method, each call run to its end and answered [result] or [code, message, details].
package io.flutter.plugins.sharedpreferences;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

import codecs.StandardCodec;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import messaging.BasicChannel;
import messaging.CallHandler;
import replies.ReplyChannel;

public final class SharedPreferencesAsyncApiRegistrar {
    public static final StandardCodec CODEC = new StandardCodec() {
        @Override
        protected void writeValue(ByteArrayOutputStream stream, Object value) {
            if (value instanceof SharedPreferencesPigeonOptions) {
                stream.write(129);
                SharedPreferencesPigeonOptions options = (SharedPreferencesPigeonOptions) value;
                writeValue(stream, Arrays.asList(options.fileName, options.useDataStore));
            } else {
                super.writeValue(stream, value);
            }
        }

        @Override
        protected Object readValueOfType(int type, ByteBuffer buffer) {
            if (type == 129) {
                List fields = (List) readValue(buffer);
                return new SharedPreferencesPigeonOptions((String) fields.get(0), (Boolean) fields.get(1));
            }
            return super.readValueOfType(type, buffer);
        }
    };

    private static final String[] METHODS = {"setBool", "setString", "setInt", "setDouble", "setEncodedStringList",
            "setDeprecatedStringList", "getString", "getBool", "getDouble", "getInt", "getPlatformEncodedStringList",
            "getStringList", "clear", "getAll", "getKeys"};

    public void register(io.flutter.plugin.common.BinaryMessenger messenger, SharedPreferencesAsyncApi api, String suffix) {
        for (String method : METHODS) {
            // Always adds a dot and the suffix, so an empty suffix leaves a trailing dot; Pigeon
            // adds the dot only when the suffix is not empty.
            new BasicChannel(messenger, "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesAsyncApi." + method + "." + suffix, CODEC)
                    .setMessageHandler(new CallHandler() {
                        @Override
                        public void handleCall(Object message, ReplyChannel reply) {
                            List arguments = (List) message;
                            Object answer;
                            try {
                                Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                                        (Function2) (scope, continuation) -> call(api, method, arguments, (Continuation) continuation));
                                answer = Arrays.asList(result == Unit.INSTANCE ? null : result);
                            } catch (Throwable e) {
                                answer = wrapError(e);
                            }
                            reply.reply(answer);
                        }
                    });
        }
    }

    /**
     * Pigeon's wrapError unpacks a FlutterError into its own code, message and details, and puts
     * the cause before the stack trace; this one does neither.
     */
    public static List wrapError(Throwable e) {
        return Arrays.asList(e.getClass().getSimpleName(), e.toString(), Log.getStackTraceString(e));
    }

    private static Object call(SharedPreferencesAsyncApi api, String method, List arguments, Continuation continuation) {
        SharedPreferencesPigeonOptions options = (SharedPreferencesPigeonOptions) arguments.get(arguments.size() - 1);
        Object first = arguments.get(0);
        String key = first instanceof String ? (String) first : null;
        Object value = arguments.size() > 2 ? arguments.get(1) : null;
        switch (method) {
            case "setBool":
                return api.setBool(key, (Boolean) value, options, continuation);
            case "setString":
                return api.setString(key, (String) value, options, continuation);
            case "setInt":
                return api.setInt(key, ((Number) value).longValue(), options, continuation);
            case "setDouble":
                return api.setDouble(key, (Double) value, options, continuation);
            case "setEncodedStringList":
                return api.setEncodedStringList(key, (String) value, options, continuation);
            case "setDeprecatedStringList":
                return api.setDeprecatedStringList(key, (List) value, options, continuation);
            case "getString":
                return api.getString(key, options, continuation);
            case "getBool":
                return api.getBool(key, options, continuation);
            case "getDouble":
                return api.getDouble(key, options, continuation);
            case "getInt":
                return api.getInt(key, options, continuation);
            case "getPlatformEncodedStringList":
                return api.getPlatformEncodedStringList(key, options, continuation);
            case "getStringList":
                return api.getStringList(key, options, continuation);
            case "clear":
                return api.clear((List) first, options, continuation);
            case "getAll":
                return api.getAll((List) first, options, continuation);
            default:
                return api.getKeys((List) first, options, continuation);
        }
    }
}
