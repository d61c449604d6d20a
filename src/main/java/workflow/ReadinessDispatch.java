/*
 * Declares no members, so implementing it adds no behaviour to a type.
 */
package workflow;

public interface ReadinessDispatch {
}
