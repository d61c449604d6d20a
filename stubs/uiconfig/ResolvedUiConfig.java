// Stands in for the purchases SDK's resolved ui_config.
package uiconfig;

public final class ResolvedUiConfig {
    public final String json;

    public ResolvedUiConfig(String json) {
        this.json = json;
    }
}
