/*
 * A Runnable that hands a consume's result and purchase token to the listener when it runs.
 * Nothing is logged.
 */
package app.billing;

/**
 * Reports a successful consume with its token; the client argument is not kept.
 */
public class ConsumeSuccessRunnable implements Runnable {
    public ConsumeSuccessRunnable(BillingClientImpl billingClient,
                                  ConsumeResponseListener listener,
                                  BillingResult billingResult,
                                  String purchaseToken) {
        this.listener = listener;
        this.billingResult = billingResult;
        this.purchaseToken = purchaseToken;
    }

    public final ConsumeResponseListener listener;
    public final BillingResult billingResult;
    public final String purchaseToken;

    @Override
    public void run() {
        // The result is forwarded unchanged, so the listener sees whatever code the caller built
        // into it.
        listener.onConsumeResponse(billingResult, purchaseToken);
    }
}
