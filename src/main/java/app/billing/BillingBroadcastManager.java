/*
 * Turns broadcast intents into purchase-update callbacks. The inner receiver pulls a BillingResult
 * and a purchase list from each intent through BillingHelper and hands both to the listener given
 * at construction. The manager keeps the context and the receiver together so that disposeReceiver
 * can unregister through the same context.
 */
package app.billing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.billingutil.BillingHelper;

import com.android.billingclient.api.Purchase;

import java.util.List;

public class BillingBroadcastManager {
    public final Context context;
    public final PurchasesReceiver receiver;

    public BillingBroadcastManager(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.receiver = new PurchasesReceiver(listener);
    }

    public void disposeReceiver() {
        // Android throws IllegalArgumentException when unregistering a receiver that is not
        // registered, so the flag guards the call and is cleared once unregistering succeeds.
        if (receiver.registered) {
            context.unregisterReceiver(receiver);
            receiver.registered = false;
        } else {
            BillingHelper.logWarn("BillingBroadcastManager", "Receiver is not registered.");
        }
    }

    public class PurchasesReceiver extends BroadcastReceiver {

        public final PurchasesUpdatedListener listener;
        public boolean registered;

        public PurchasesReceiver(PurchasesUpdatedListener listener) {
            this.listener = listener;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            final BillingResult billingResult = BillingHelper.getBillingResultFromIntent(intent, "BillingBroadcastManager");
            final List<Purchase> purchases = BillingHelper.extractPurchases(intent.getExtras());
            listener.onPurchasesUpdated(billingResult, purchases);
        }

    }
}
