/*
 * Callback receiving a BillingResult and the list of purchases it concerns.
 */
package app.billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchasesUpdatedListener {

    void onPurchasesUpdated(BillingResult billingResult,
                            List<Purchase> purchases);

}
