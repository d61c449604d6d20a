// Stands in for the purchases SDK's resolved backend source.
package sources;

public final class ResolvedSource {
    public final SourceType type;
    public final WeightedEndpoint endpoint;

    public ResolvedSource(SourceType type, WeightedEndpoint endpoint) {
        this.type = type;
        this.endpoint = endpoint;
    }
}
