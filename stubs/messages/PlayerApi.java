// Stands in for the Clarity plugin's Pigeon connectivity host API.
package messages;

public interface PlayerApi {
}
