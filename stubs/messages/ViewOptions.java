// Stands in for the Clarity plugin's Pigeon view options.
package messages;

public final class ViewOptions {
}
