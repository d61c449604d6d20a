// Stands in for the Clarity plugin's Pigeon engine host API.
package messages;

public interface ViewApi {
}
