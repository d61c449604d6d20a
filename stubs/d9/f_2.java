// Stands in for the shared_preferences plugin's preferences holder under a shrunk name: a() gives the preferences.
package d9;

public final class f_2 {
    public final android.content.SharedPreferences preferences;

    public f_2(android.content.SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public android.content.SharedPreferences a() {
        return preferences;
    }
}
