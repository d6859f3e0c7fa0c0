/*
 * Pairs a response code with a debug message, built by copying both fields from a mutable builder.
 */
package app.billing;

public final class BillingResult {

    public static BillingResultBuilder newBuilder() {
        return new BillingResultBuilder();
    }

    public String debugMessage;

    public int responseCode;

    public static class BillingResultBuilder {
        public String debugMessage;

        public int responseCode;

        public BillingResultBuilder() {

        }

        /**
         *
         * 설정한 속성을 사용하여 BillingResult 가져옵니다.
         */
        public BillingResult build() {
            // Each build call creates a new result, so later changes to the builder do not affect
            // results already built.
            final BillingResult result = new BillingResult();
            result.responseCode = responseCode;
            result.debugMessage = debugMessage;
            return result;
        }
    }
}
