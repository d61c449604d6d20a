// Stands in for the object behind the Clarity plugin's connectivity host API.
package player;

public interface PlayerHandle {
    Object snapshot();
}
