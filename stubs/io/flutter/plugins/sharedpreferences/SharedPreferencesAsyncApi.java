// Stands in for shared_preferences_android's Pigeon host API: each call is a suspend function (the continuation is last).
package io.flutter.plugins.sharedpreferences;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface SharedPreferencesAsyncApi {
    Object setBool(String key, boolean value, SharedPreferencesPigeonOptions options, Continuation continuation);

    Object setString(String key, String value, SharedPreferencesPigeonOptions options, Continuation continuation);

    Object setInt(String key, long value, SharedPreferencesPigeonOptions options, Continuation continuation);

    Object setDouble(String key, double value, SharedPreferencesPigeonOptions options, Continuation continuation);

    Object setEncodedStringList(String key, String value, SharedPreferencesPigeonOptions options, Continuation continuation);

    Object setDeprecatedStringList(String key, List value, SharedPreferencesPigeonOptions options, Continuation continuation);

    Object getString(String key, SharedPreferencesPigeonOptions options, Continuation continuation);

    Object getBool(String key, SharedPreferencesPigeonOptions options, Continuation continuation);

    Object getDouble(String key, SharedPreferencesPigeonOptions options, Continuation continuation);

    Object getInt(String key, SharedPreferencesPigeonOptions options, Continuation continuation);

    Object getPlatformEncodedStringList(String key, SharedPreferencesPigeonOptions options, Continuation continuation);

    Object getStringList(String key, SharedPreferencesPigeonOptions options, Continuation continuation);

    Object clear(List allowList, SharedPreferencesPigeonOptions options, Continuation continuation);

    Object getAll(List allowList, SharedPreferencesPigeonOptions options, Continuation continuation);

    Object getKeys(List allowList, SharedPreferencesPigeonOptions options, Continuation continuation);
}
