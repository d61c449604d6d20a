// Stands in for the Clarity plugin's Pigeon view status.
package messages;

public enum StatusKind {
    UNKNOWN
}
