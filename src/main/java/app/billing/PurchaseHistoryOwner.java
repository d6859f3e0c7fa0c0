/*
 * Keeps one history listener in a final field so it can be handed on and read later.
 */
package app.billing;

/**
 * Holds the listener that a purchase-history query reports to.
 */
public class PurchaseHistoryOwner {
    public PurchaseHistoryOwner(PurchaseHistoryResponseListener listener) {
        this.listener = listener;
    }

    public final PurchaseHistoryResponseListener listener;
}
