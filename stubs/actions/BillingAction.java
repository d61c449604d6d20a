// Stands in for kotlin.jvm.functions.Function0 (a billing action) under a readable name.
package actions;

public interface BillingAction {
    void execute();
}
