/*
 * Host API interface whose shared Companion registers its message channel.
 */
package app.pigeon;

public interface ClarityHostApi {
    ClarityHostApiCompanion Companion = new ClarityHostApiCompanion();
}
