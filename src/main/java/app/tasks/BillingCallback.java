package app.tasks;

/**
 * A one-argument callback; invoke passes the value and returns the callback's result.
 */
public interface BillingCallback extends kotlin.jvm.functions.Function1<Object, Object> {
}
