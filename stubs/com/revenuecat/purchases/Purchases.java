// Stands in for the purchases SDK's Purchases: purchasesOrchestrator is its orchestrator.
package com.revenuecat.purchases;

public final class Purchases {
    public final PurchasesOrchestrator purchasesOrchestrator;

    public Purchases(PurchasesOrchestrator orchestrator) {
        this.purchasesOrchestrator = orchestrator;
    }
}
