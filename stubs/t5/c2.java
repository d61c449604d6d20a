// Stands in for the purchases SDK's Purchases under its shrunk name: field a is its orchestrator.
package t5;

public final class c2 {
    public final o3_2 a;

    public c2(o3_2 orchestrator) {
        this.a = orchestrator;
    }
}
