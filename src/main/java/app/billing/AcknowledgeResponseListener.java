/*
 * Callback receiving the BillingResult of a purchase acknowledgement request.
 */
package app.billing;

public interface AcknowledgeResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
