// Stands in for a shrunk interface merged by R8: the handle a plugin backend is built with (the engine's messenger for shared_preferences).
package common;

public interface PluginHandle {
}
