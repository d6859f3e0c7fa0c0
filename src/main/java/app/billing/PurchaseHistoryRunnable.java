/*
 * Delivers a stored purchase-history result to the listener held inside a PurchaseHistoryOwner.
 * When run, it passes the result's BillingResult and record list on unchanged.
 */
package app.billing;

public class PurchaseHistoryRunnable implements Runnable {
    public PurchaseHistoryRunnable(PurchaseHistoryOwner listener,
                                   BillingClientImpl.PurchaseHistoryResult result) {
        this.listener = listener;
        this.historyResult = result;
    }

    public final PurchaseHistoryOwner listener;
    public final BillingClientImpl.PurchaseHistoryResult historyResult;

    @Override
    public void run() {
        listener.listener.onPurchaseHistoryResponse(historyResult.billingResult,
                historyResult.purchaseHistoryRecords);
    }
}
