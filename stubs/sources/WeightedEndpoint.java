// Stands in for the purchases SDK's backend endpoint: its URL, priority group and weight.
package sources;

public final class WeightedEndpoint {
    public final String url;
    public final Integer priority;
    public final int weight;

    public WeightedEndpoint(String url, Integer priority, int weight) {
        this.url = url;
        this.priority = priority;
        this.weight = weight;
    }
}
