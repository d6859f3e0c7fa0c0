/*
 * Static helpers that BillingClientImpl uses to read the Play Store service's replies. Every
 * reader accepts a null or badly typed bundle and returns a fallback value with a log line instead
 * of throwing. getBillingResultFromIntent is built from the two bundle readers, and
 * extractPurchases from extractPurchase, which parses a single data and signature pair. The
 * fallback codes are 0 when a code is missing and 6 when the bundle or its code is bad, the same
 * codes BillingResults uses for OK and internal errors.
 */
package app.billingutil;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import app.billing.BillingResult;
import app.billing.BillingResults;

import com.android.billingclient.api.Purchase;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers of the billing client in app.billing: logging, and reading results and purchases from
 * the bundles and intents of the Play Store's billing service.
 */
public final class BillingHelper {

    private static final String TAG = "BillingHelper";

    private BillingHelper() {
    }

    /**
     * Verbose messages are written only when the tag is loggable at that level.
     */
    public static void logVerbose(String tag, String msg) {
        // By default Log.isLoggable is false for VERBOSE, so these messages cost only the check
        // unless the tag's log level has been lowered.
        if (Log.isLoggable(tag, Log.VERBOSE)) {
            Log.v(tag, msg);
        }
    }

    public static void logWarn(String tag, String msg) {
        Log.w(tag, msg);
    }

    /**
     * A bundle without a response code means OK; a missing bundle or a code of the wrong type is
     * an error (6).
     */
    public static int getResponseCodeFromBundle(Bundle bundle, String tag) {
        if (bundle == null) {
            logWarn(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object responseCode = bundle.get("RESPONSE_CODE");
        if (responseCode == null) {
            logVerbose(tag, "getResponseCodeFromBundle() got null response code, assuming OK");
            return 0;
        }
        // Only an Integer counts. For example, RESPONSE_CODE stored as the Long 0L gives 6, not 0.
        if (responseCode instanceof Integer) {
            return (Integer) responseCode;
        }
        logWarn(tag, "Unexpected type for bundle response code: " + responseCode.getClass().getName());
        return 6;
    }

    /**
     * The service's debug message, or "" when there is none.
     */
    public static String getDebugMessageFromBundle(Bundle bundle, String tag) {
        if (bundle == null) {
            logWarn(tag, "Unexpected null bundle received!");
            return "";
        }
        // The fallbacks mirror the code reader, but each is "", so the result is never null.
        Object debugMessage = bundle.get("DEBUG_MESSAGE");
        if (debugMessage == null) {
            logVerbose(tag, "getDebugMessageFromBundle() got null debug message, assuming empty");
            return "";
        }
        if (debugMessage instanceof String) {
            return (String) debugMessage;
        }
        logWarn(tag, "Unexpected type for debug message: " + debugMessage.getClass().getName());
        return "";
    }

    /**
     * Reads the result that the service put into a purchases-updated broadcast; a missing intent
     * is an internal error.
     */
    public static BillingResult getBillingResultFromIntent(Intent intent, String tag) {
        if (intent == null) {
            logWarn(tag, "Got null intent!");
            return BillingResults.INTERNAL_ERROR;
        }
        // getExtras may return null. In that case the bundle readers give code 6 and an empty
        // message, so a broadcast without extras reads as an internal error.
        Bundle extras = intent.getExtras();
        BillingResult.BillingResultBuilder builder = BillingResult.newBuilder();
        builder.responseCode = getResponseCodeFromBundle(extras, tag);
        builder.debugMessage = getDebugMessageFromBundle(extras, tag);
        return builder.build();
    }

    /**
     * The purchases in a bundle of the service: a list of purchase data with their signatures, or
     * a single one. Null when the bundle holds none; a purchase that can't be read is skipped.
     */
    public static List<Purchase> extractPurchases(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        // The two lists are paired by index: entry i of the data list goes with entry i of the
        // signature list.
        List<String> purchaseDataList = bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        List<String> signatureList = bundle.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
        List<Purchase> purchases = new ArrayList<>();
        // If either list is missing, the single-purchase keys are read instead. Null therefore
        // means no purchase was found anywhere, while an empty list means the lists were there but
        // nothing in them could be read.
        if (purchaseDataList == null || signatureList == null) {
            logWarn(TAG, "Couldn't find purchase lists, trying to find single data.");
            Purchase purchase = extractPurchase(bundle.getString("INAPP_PURCHASE_DATA"),
                    bundle.getString("INAPP_DATA_SIGNATURE"));
            if (purchase == null) {
                logWarn(TAG, "Couldn't find single purchase data as well.");
                return null;
            }
            purchases.add(purchase);
            return purchases;
        }
        // Pairing stops at the shorter list. With 3 data entries and 2 signatures, at most 2
        // purchases come out, and a pair that can't be read is dropped without shifting the
        // others.
        for (int i = 0; i < purchaseDataList.size() && i < signatureList.size(); i++) {
            Purchase purchase = extractPurchase(purchaseDataList.get(i), signatureList.get(i));
            if (purchase != null) {
                purchases.add(purchase);
            }
        }
        return purchases;
    }

    private static Purchase extractPurchase(String purchaseData, String signature) {
        // A Purchase needs both halves. If either is missing, the result is null rather than a
        // partial object.
        if (purchaseData == null || signature == null) {
            logWarn(TAG, "Received a bad purchase data.");
            return null;
        }
        // Purchase parses the JSON in its constructor, so malformed data shows up here as a
        // JSONException and becomes null.
        try {
            return new Purchase(purchaseData, signature);
        } catch (JSONException e) {
            logWarn(TAG, "Got JSONException while parsing purchase data: " + e);
            return null;
        }
    }
}
