// Stands in for androidx.credentials' GetCredentialUnknownException under a shrunk readable name.
package ui;

public class WidgetViewIds extends Exception {
    public WidgetViewIds(String message) {
        super(message);
    }
}
