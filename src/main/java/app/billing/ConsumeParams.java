/*
 * Mutable input for a consume call: a token plus an optional developer payload.
 */
package app.billing;

public final class ConsumeParams {

    public String purchaseToken;

    public String developerPayload;

    public ConsumeParams() {
    }
}
