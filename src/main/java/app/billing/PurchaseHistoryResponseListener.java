/*
 * Callback receiving the result of a purchase-history query along with the returned history
 * records.
 */
package app.billing;

import com.android.billingclient.api.PurchaseHistoryRecord;

import java.util.List;

public interface PurchaseHistoryResponseListener {

    void onPurchaseHistoryResponse(BillingResult billingResult,
                                   List<PurchaseHistoryRecord> purchasesHistoryList);

}
