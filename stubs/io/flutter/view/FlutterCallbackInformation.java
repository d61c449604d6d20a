// Stands in for Flutter's FlutterCallbackInformation: a Dart callback's name and library, found by the handle the Dart side registered it under.
package io.flutter.view;

import java.util.HashMap;
import java.util.Map;

public final class FlutterCallbackInformation {
    private static final Map<Long, FlutterCallbackInformation> callbacks = new HashMap<>();
    public final String callbackName;
    public final String callbackClassName;
    public final String callbackLibraryPath;

    public FlutterCallbackInformation(String callbackName, String callbackClassName, String callbackLibraryPath) {
        this.callbackName = callbackName;
        this.callbackClassName = callbackClassName;
        this.callbackLibraryPath = callbackLibraryPath;
    }

    public static synchronized void register(long handle, FlutterCallbackInformation information) {
        callbacks.put(handle, information);
    }

    /**
     * Finds only what register() stored, whereas Flutter's method asks the engine for any handle
     * that Dart registered.
     */
    public static synchronized FlutterCallbackInformation lookupCallbackInformation(long handle) {
        return callbacks.get(handle);
    }
}
