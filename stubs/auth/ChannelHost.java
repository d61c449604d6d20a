// Stands in for google_sign_in's Pigeon FlutterApi owner.
package auth;

public final class ChannelHost {
}
