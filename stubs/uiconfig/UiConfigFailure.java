// Stands in for the purchases SDK's ui_config load failures.
package uiconfig;

public enum UiConfigFailure {
    NO_UI_CONFIG,
    SUPERSEDED,
    FAILED
}
