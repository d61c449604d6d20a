/*
 * Empty final class with no state or behaviour; instances differ only by identity.
 */
package app.tasks2;

public final class ServiceHost {
}
