// Stands in for the purchases SDK's request outcome as the timeout manager sees it.
package network;

public enum BackendOutcome {
    SUCCESS_ON_MAIN_BACKEND,
    MAIN_SOURCE_TIMED_OUT,
    OTHER_RESULT
}
