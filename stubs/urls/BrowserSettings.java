// Stands in for url_launcher_android's Pigeon WebViewOptions.
package urls;

import java.util.Map;

public final class BrowserSettings {
    public final Map headers;
    public final boolean javaScriptEnabled;
    public final boolean domStorageEnabled;

    public BrowserSettings(boolean javaScriptEnabled, boolean domStorageEnabled, Map headers) {
        this.javaScriptEnabled = javaScriptEnabled;
        this.domStorageEnabled = domStorageEnabled;
        this.headers = headers;
    }
}
