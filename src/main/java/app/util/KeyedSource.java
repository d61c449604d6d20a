package app.util;

// A source a remote-config task loads its values from.
public abstract class KeyedSource {
}
