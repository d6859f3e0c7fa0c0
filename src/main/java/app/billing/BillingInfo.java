/*
 * Mutable holder pairing raw purchase data with its purchase token.
 */
package app.billing;

public final class BillingInfo {

    public String purchaseData;

    public String purchaseToken;

    public BillingInfo() {

    }
}
