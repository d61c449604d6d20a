// Stands in for the purchases SDK's chosen API host.
package network;

import java.net.URL;

public final class ApiEndpoint {
    public final sources.ResolvedSource source;
    public final URL url;

    public ApiEndpoint(sources.ResolvedSource source, URL url) {
        this.source = source;
        this.url = url;
    }
}
