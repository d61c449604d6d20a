/*
 * Holds two version strings side by side, fixed at construction; the class does nothing with them
 * itself.
 */
package purchases;

// The store app versions the purchases SDK reports with its diagnostics.
public final class AppConfig {
    public final String playStoreVersion;
    public final String playServicesVersion;

    public AppConfig(String playStoreVersion, String playServicesVersion) {
        this.playStoreVersion = playStoreVersion;
        this.playServicesVersion = playServicesVersion;
    }
}
