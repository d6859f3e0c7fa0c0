/*
 * Consumes a purchase by token and reports the outcome on the UI thread. call reads the token from
 * ConsumeParams and asks the billing service held in BillingClientImpl. It wraps the code and
 * message in a BillingResult and posts a success, failure or exception runnable through
 * postToUiThread. The listener is not called directly here, and call always returns null.
 */
package app.billing;

import android.os.Bundle;
import android.text.TextUtils;

import app.billingutil.BillingHelper;

import com.android.vending.billing.IInAppBillingService;

import java.util.concurrent.Callable;

/**
 * 구매 토큰으로 구매를 소비하고 결과를 리스너에 전달합니다.
 */
public class ConsumeCallable implements Callable {

    public final BillingClientImpl billingClient;
    public final ConsumeParams consumeParams;
    public final ConsumeResponseListener listener;

    public ConsumeCallable(BillingClientImpl billingClient,
                           ConsumeParams consumeParams,
                           ConsumeResponseListener listener) {

        this.billingClient = billingClient;
        this.consumeParams = consumeParams;
        this.listener = listener;
    }

    @Override
    public Object call() throws Exception {
        final String purchaseToken = consumeParams.purchaseToken;
        try {
            BillingHelper.logVerbose("BillingClient", "Consuming purchase with token: " + purchaseToken);
            int responseCode;
            String debugMessage;
            // With extra-params support, the request carries a Bundle with the library version
            // and, when non-empty, the developer payload. The response Bundle supplies both the
            // code and the debug message.
            if (billingClient.extraParamsSupported) {
                IInAppBillingService service = billingClient.service;
                String packageName = billingClient.context.getPackageName();
                boolean extraParamsSupported = billingClient.extraParamsSupported;
                String libraryVersion = billingClient.libraryVersion;
                Bundle extraParams = new Bundle();
                if (extraParamsSupported) {
                    extraParams.putString("playBillingLibraryVersion", libraryVersion);
                }
                String developerPayload = consumeParams.developerPayload;
                if (extraParamsSupported && !TextUtils.isEmpty(developerPayload)) {
                    extraParams.putString("developerPayload", developerPayload);
                }
                Bundle response = service.consumePurchaseExtraParams(9, packageName, purchaseToken, extraParams);
                responseCode = response.getInt("RESPONSE_CODE");
                debugMessage = BillingHelper.getDebugMessageFromBundle(response, "BillingClient");
            } else {
                // This call returns only a response code, so the debug message is left empty.
                responseCode = billingClient.service.consumePurchase(3, billingClient.context.getPackageName(), purchaseToken);
                debugMessage = "";
            }
            BillingResult.BillingResultBuilder builder = BillingResult.newBuilder();
            builder.responseCode = responseCode;
            builder.debugMessage = debugMessage;
            BillingResult billingResult = builder.build();
            // Only code 0 goes to the success runnable. Any other code, negative ones included,
            // goes to the failure runnable, with the code also passed separately.
            if (responseCode == 0) {
                billingClient.postToUiThread(new ConsumeSuccessRunnable(billingClient, listener, billingResult, purchaseToken));
            } else {
                billingClient.postToUiThread(new ConsumeFailureRunnable(billingClient, responseCode, listener, billingResult, purchaseToken));
            }
        } catch (Exception e) {
            // Any exception from the service call or Bundle handling is caught here and reported
            // on the UI thread instead of propagating out of call.
            billingClient.postToUiThread(new ConsumeExceptionRunnable(billingClient, e, listener, purchaseToken));
        }
        return null;
    }

}
