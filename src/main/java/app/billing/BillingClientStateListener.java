/*
 * Implemented by callers of startConnection; BillingClientImpl and its BillingServiceConnection
 * call both methods.
 */
package app.billing;

/**
 * Told when setting up the connection to the billing service has finished, and when the service
 * is lost.
 */
public interface BillingClientStateListener {

    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
