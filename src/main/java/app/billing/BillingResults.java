/*
 * Each shared result is built once through the builder, and the same instance is handed out every
 * time. A response code here appears with a fixed debug message.
 */
package app.billing;

/**
 * The fixed results this package reports, each with its Play Billing response code.
 */
public final class BillingResults {

    /**
     * Code 0 with an empty message, the same code getResponseCodeFromBundle gives when a bundle
     * has no code.
     */
    public static final BillingResult OK = result(0, "");

    public static final BillingResult SERVICE_DISCONNECTED = result(-1, "Service connection is disconnected.");

    public static final BillingResult FEATURE_NOT_SUPPORTED = result(-2, "Feature is not supported.");

    public static final BillingResult BILLING_UNAVAILABLE = result(3, "Billing service unavailable on device.");

    public static final BillingResult INTERNAL_ERROR = result(6, "An internal error occurred.");

    /**
     * INTERNAL_ERROR and REQUEST_FAILED share code 6 and differ only in their message, so a
     * listener that checks only the code cannot tell them apart.
     */
    public static final BillingResult REQUEST_FAILED = result(6, "The request failed.");

    private BillingResults() {
    }

    private static BillingResult result(int responseCode, String debugMessage) {
        BillingResult.BillingResultBuilder builder = BillingResult.newBuilder();
        builder.responseCode = responseCode;
        builder.debugMessage = debugMessage;
        return builder.build();
    }
}
