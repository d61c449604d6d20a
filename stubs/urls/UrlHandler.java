// Stands in for url_launcher_android's Pigeon host API (the two calls this app's launcher answers).
package urls;

public interface UrlHandler {
    boolean openUrlInApp(String url, boolean allowCustomTab, BrowserSettings settings, TabSettings tabSettings);

    boolean hasCustomTabsPackage();
}
