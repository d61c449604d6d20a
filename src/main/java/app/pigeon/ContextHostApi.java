/*
 * Context host API interface; its Companion field provides the channel set-up helper.
 */
package app.pigeon;

public interface ContextHostApi {
    ContextHostApiCompanion Companion = new ContextHostApiCompanion();
}
