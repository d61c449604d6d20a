// Stands in for url_launcher_android's Pigeon BrowserOptions.
package urls;

public final class TabSettings {
    public final boolean showTitle;

    public TabSettings(boolean showTitle) {
        this.showTitle = showTitle;
    }
}
