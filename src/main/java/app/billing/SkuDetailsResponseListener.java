/*
 * Callback receiving a BillingResult and the SKU details list a query returned.
 */
package app.billing;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult,
                              List<SkuDetails> skuDetailsList);

}
