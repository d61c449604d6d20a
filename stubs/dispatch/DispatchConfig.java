// Stands in for the settings a library's dispatcher task is built with (library unknown).
package dispatch;

public class DispatchConfig {
}
