/*
 * Lets a caller ask whether the app is currently in the background.
 */
package billing;

public interface UseCaseParams {
    boolean appInBackground();
}
