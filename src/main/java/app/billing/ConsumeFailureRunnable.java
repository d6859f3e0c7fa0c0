/*
 * A Runnable that reports a consume the service refused. When run, it logs the raw response code
 * under "BillingClient", then hands the given result and purchase token to the listener.
 */
package app.billing;

import app.billingutil.BillingHelper;

/**
 * Logs the service's response code and reports the failed consume with its token; the client
 * argument is not kept.
 */
public class ConsumeFailureRunnable implements Runnable {
    public ConsumeFailureRunnable(BillingClientImpl billingClient,
                                  int responseCode,
                                  ConsumeResponseListener listener,
                                  BillingResult billingResult,
                                  String purchaseToken) {
        // responseCode feeds only the log line. The listener gets billingResult as it was passed
        // in.
        this.responseCode = responseCode;
        this.listener = listener;
        this.billingResult = billingResult;
        this.purchaseToken = purchaseToken;
    }

    public final int responseCode;
    public final ConsumeResponseListener listener;
    public final BillingResult billingResult;
    public final String purchaseToken;

    @Override
    public void run() {
        BillingHelper.logWarn("BillingClient", "Error consuming purchase with token. Response code: " + responseCode);
        listener.onConsumeResponse(billingResult, purchaseToken);
    }
}
