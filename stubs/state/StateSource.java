// Stands in for the object behind the Clarity plugin's state host API.
package state;

public interface StateSource {
    Object currentState();
}
