/*
 * Callback receiving a consume result together with the purchase token.
 */
package app.billing;

public interface ConsumeResponseListener {

    void onConsumeResponse(BillingResult billingResult, String outToken);

}
