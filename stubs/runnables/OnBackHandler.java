// Stands in for androidx.core's MenuHostHelper invalidate callback under a readable name.
package runnables;

public interface OnBackHandler extends Runnable {
}
