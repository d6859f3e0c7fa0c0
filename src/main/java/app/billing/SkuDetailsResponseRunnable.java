/*
 * Delivers a SKU details query result to the listener held by the owner.
 */
package app.billing;

public class SkuDetailsResponseRunnable implements Runnable {
    public SkuDetailsResponseRunnable(SkuDetailsOwner owner, BillingClientImpl.SkuDetailsResult details) {
        this.owner = owner;
        this.skuDetails = details;
    }

    public final SkuDetailsOwner owner;
    public final BillingClientImpl.SkuDetailsResult skuDetails;

    @Override
    public void run() {
        SkuDetailsResponseListener listener = owner.listener;
        // The stored result carries a raw code and message rather than a BillingResult, so one is
        // rebuilt on each run before the list is passed on.
        BillingResult.BillingResultBuilder builder = BillingResult.newBuilder();
        builder.responseCode = skuDetails.responseCode;
        builder.debugMessage = skuDetails.debugMessage;
        listener.onSkuDetailsResponse(builder.build(), skuDetails.skuDetailsList);
    }
}
