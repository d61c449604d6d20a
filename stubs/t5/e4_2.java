// Stands in for the purchases SDK's Store under its shrunk name.
package t5;

public enum e4_2 {
    PLAY_STORE
}
