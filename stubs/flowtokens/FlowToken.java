// Stands in for the token object sent on a signal flow, under a readable name.
package flowtokens;

public final class FlowToken {
    public static final FlowToken INSTANCE = new FlowToken();
}
