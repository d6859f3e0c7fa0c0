/*
 * When run, reports a consume failure by passing the REQUEST_FAILED result from BillingResults and
 * a null token to the listener.
 */
package app.billing;

public class ConsumeErrorRunnable implements Runnable {
    public ConsumeErrorRunnable(BillingClientImpl billingClient,
                                ConsumeResponseListener listener) {
        this.listener = listener;
    }

    public final ConsumeResponseListener listener;

    @Override
    public void run() {
        listener.onConsumeResponse(BillingResults.REQUEST_FAILED, null);
    }
}
