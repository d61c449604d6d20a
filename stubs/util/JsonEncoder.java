// Stands in for a shrunk helper class merged by R8: datatransport's Logging and Pigeon's wrapResult / wrapError.
package util;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class JsonEncoder {
    public static String tagFor(String tag) {
        return encoding.JsonEncoder.tagFor(tag);
    }

    public static void debug(String tag, String format, Object argument) {
        encoding.JsonEncoder.logDebug(tag, format, argument);
    }

    public static void error(String tag, String message, Throwable throwable) {
        String name = tagFor(tag);
        if (Log.isLoggable(name, Log.ERROR)) {
            Log.e(name, message, throwable);
        }
    }

    public static List wrapResult(Object result) {
        List list = new ArrayList();
        list.add(result);
        return list;
    }

    /**
     * Copies ready-made strings, where Pigeon's wrapError builds its entries from a Throwable.
     */
    public static List wrapError(String[] error) {
        return new ArrayList(Arrays.asList(error));
    }
}
