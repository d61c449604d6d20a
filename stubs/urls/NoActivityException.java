// Stands in for url_launcher_android's NO_ACTIVITY error, a Flutter error.
package urls;

public final class NoActivityException extends g8.i_2 {
    public NoActivityException() {
        super("NO_ACTIVITY", "Launching a URL requires a foreground activity.", null);
    }
}
