/*
 * A Runnable that turns an exception thrown by a consume call into a listener callback. Whatever
 * the exception was, run logs it under "BillingClient" and reports SERVICE_DISCONNECTED with the
 * purchase token.
 */
package app.billing;

import app.billingutil.BillingHelper;

/**
 * Logs the exception of a consume call and reports the service as disconnected, with the token;
 * the client argument is not kept.
 */
public class ConsumeExceptionRunnable implements Runnable {
    public ConsumeExceptionRunnable(BillingClientImpl billingClient,
                                    Exception exception,
                                    ConsumeResponseListener listener,
                                    String purchaseToken) {
        this.exception = exception;
        this.listener = listener;
        this.purchaseToken = purchaseToken;
    }

    public final Exception exception;
    public final ConsumeResponseListener listener;
    public final String purchaseToken;

    @Override
    public void run() {
        BillingHelper.logWarn("BillingClient", "Error consuming purchase; ex: " + exception);
        // The exception itself is not passed on; the listener sees only the disconnected result
        // and the token.
        listener.onConsumeResponse(BillingResults.SERVICE_DISCONNECTED, purchaseToken);
    }
}
