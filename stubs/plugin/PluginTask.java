// Stands in for a plugin's deferred start under a readable name (plugin unknown).
package plugin;

public interface PluginTask {
    void start();
}
