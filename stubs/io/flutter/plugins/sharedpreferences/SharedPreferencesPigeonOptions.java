// Stands in for shared_preferences_android's Pigeon options: the preferences file (null for the default one).
package io.flutter.plugins.sharedpreferences;

/**
 * Lacks the equals and hashCode that Pigeon's Kotlin data class has.
 */
public final class SharedPreferencesPigeonOptions {
    public final String fileName;
    public final boolean useDataStore;

    public SharedPreferencesPigeonOptions(String fileName, boolean useDataStore) {
        this.fileName = fileName;
        this.useDataStore = useDataStore;
    }

    public String getFileName() {
        return fileName;
    }
}
