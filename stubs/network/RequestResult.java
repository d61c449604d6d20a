// Stands in for the purchases SDK's request result.
package network;

public abstract class RequestResult {
}
