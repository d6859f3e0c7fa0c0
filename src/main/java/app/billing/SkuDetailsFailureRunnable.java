/*
 * When run, tells the SKU details listener the request failed, passing REQUEST_FAILED from
 * BillingResults and a null details list.
 */
package app.billing;

public class SkuDetailsFailureRunnable implements Runnable {
    public SkuDetailsFailureRunnable(BillingClientImpl billingClient,
                                     SkuDetailsResponseListener listener) {
        this.listener = listener;
    }

    public final SkuDetailsResponseListener listener;

    @Override
    public void run() {
        listener.onSkuDetailsResponse(BillingResults.REQUEST_FAILED, null);
    }
}
