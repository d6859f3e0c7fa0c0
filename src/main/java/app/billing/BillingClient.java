/*
 * Abstract billing client whose instances come from a builder. The builder checks its settings and
 * then creates a BillingClientImpl. Callers set the builder's public fields directly before
 * calling build.
 */
package app.billing;

import android.content.Context;

import com.android.billingclient.api.Purchase;

public abstract class BillingClient {

    public static BillingClientBuilder newBuilder(Context context) {
        return new BillingClientBuilder(context);
    }

    public abstract void endConnection();

    public abstract BillingResult checkFeatureSupport(String feature);

    public abstract boolean isReady();

    public abstract Purchase.PurchasesResult queryPurchasesByType(String skuType);

    public abstract void startConnection(BillingClientStateListener listener);

    public static final class BillingClientBuilder {
        public final Context context;
        /**
         * Both default to 0 and are passed unchanged to BillingClientImpl.
         */
        public int serviceTimeout = 0;
        public int retryCount = 0;
        public boolean pendingPurchasesEnabled;
        public PurchasesUpdatedListener purchasesListener;

        public BillingClientBuilder(Context context) {
            this.context = context;
        }

        /**
         * Checks the context, then the listener, then the pending-purchase flag. The first one
         * that is missing throws IllegalArgumentException, so no client is built unless
         * pendingPurchasesEnabled is true.
         */
        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (purchasesListener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }

            if (!pendingPurchasesEnabled) {
                throw new IllegalArgumentException("Support for pending purchases must be enabled. Enable this by calling 'enablePendingPurchases()' on BillingClientBuilder.");
            }

            return new BillingClientImpl(context, serviceTimeout,
                    retryCount, pendingPurchasesEnabled, purchasesListener);
        }
    }

}
