// Stands in for a Pigeon host API of the Clarity plugin.
package messages;

public interface StateApi {
}
