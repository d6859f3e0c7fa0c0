/*
 * Implements BillingClient on top of the Play Store's IInAppBillingService, which it binds with an
 * explicit intent to the Play Store package. startConnection creates a BillingServiceConnection.
 * Its onServiceConnected keeps the service, checks subscription support at API 9, and registers
 * the broadcast manager's receiver for purchase updates; endConnection undoes the receiver, the
 * binding and the service. isReady needs both service and connection, and every query checks it
 * first, answering SERVICE_DISCONNECTED when it fails. Results use this package's BillingResult
 * and are converted by toApiResult where the Play Billing library's types demand it.
 * postToUiThread sends callbacks to the main looper.
 */
package app.billing;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.billingutil.BillingHelper;

import com.android.billingclient.BuildConfig;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;
import com.android.vending.billing.IInAppBillingService;

import java.util.ArrayList;
import java.util.List;

/**
 * The client that BillingClientBuilder builds: it binds the Play Store's in-app billing service,
 * keeps it while connected and hands results to the UI thread.
 */
public class BillingClientImpl extends BillingClient {

    /**
     * The constructor sets this to the application context. Binding, unbinding, receiver
     * registration and the broadcast manager therefore all use one and the same context.
     */
    public final Context context;
    public final int serviceTimeout;
    public final int retryCount;
    public final boolean pendingPurchasesEnabled;
    public final BillingBroadcastManager broadcastManager;
    public final String libraryVersion = BuildConfig.VERSION_NAME;
    public final Handler uiThreadHandler = new Handler(Looper.getMainLooper());

    /**
     * Non-null only from onServiceConnected until endConnection or onServiceDisconnected.
     */
    public IInAppBillingService service;
    /**
     * Set before bindService is called. Cleared when binding fails, when the bound interface is
     * rejected, and on endConnection.
     */
    public ServiceConnection connection;
    /**
     * True only when the service says it supports subscriptions at API 9; false when that check
     * throws.
     */
    public boolean extraParamsSupported;

    public BillingClientImpl(Context context, int serviceTimeout, int retryCount,
                             boolean pendingPurchasesEnabled, PurchasesUpdatedListener listener) {
        this.context = context.getApplicationContext();
        this.serviceTimeout = serviceTimeout;
        this.retryCount = retryCount;
        this.pendingPurchasesEnabled = pendingPurchasesEnabled;
        this.broadcastManager = new BillingBroadcastManager(this.context, listener);
    }

    public void postToUiThread(Runnable runnable) {
        // Runnables posted here run on the main thread, whichever thread posts them.
        uiThreadHandler.post(runnable);
    }

    @Override
    public boolean isReady() {
        // After onServiceDisconnected the connection is kept but service is null, so the client
        // stays not ready until onServiceConnected runs again.
        return service != null && connection != null;
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        // A call made while already ready answers OK at once and binds nothing new.
        if (isReady()) {
            listener.onBillingSetupFinished(BillingResults.OK);
            return;
        }
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        intent.setPackage("com.android.vending");
        // The connection is stored before binding so that the failure branch below, and
        // endConnection later, can find it.
        connection = new BillingServiceConnection(listener);
        // Without the Play Store nothing can be bound, and billing is unavailable.
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            connection = null;
            listener.onBillingSetupFinished(BillingResults.BILLING_UNAVAILABLE);
        }
    }

    @Override
    public void endConnection() {
        broadcastManager.disposeReceiver();
        if (connection != null) {
            context.unbindService(connection);
            connection = null;
        }
        // service is cleared even when no connection was held, so isReady is false after every
        // endConnection.
        service = null;
    }

    @Override
    public BillingResult checkFeatureSupport(String feature) {
        if (!isReady()) {
            return BillingResults.SERVICE_DISCONNECTED;
        }
        // Only "subscriptions" is put to the service. Any other feature name is reported
        // unsupported without calling it.
        if (!"subscriptions".equals(feature)) {
            return BillingResults.FEATURE_NOT_SUPPORTED;
        }
        try {
            BillingResult.BillingResultBuilder builder = BillingResult.newBuilder();
            // This asks at API 3 with type "subs". The service's integer reply becomes the
            // response code, where 0 means supported.
            builder.responseCode = service.isBillingSupported(3, context.getPackageName(), "subs");
            builder.debugMessage = "";
            return builder.build();
        } catch (Exception e) {
            BillingHelper.logWarn("BillingClient", "Error checking feature support; ex: " + e);
            return BillingResults.SERVICE_DISCONNECTED;
        }
    }

    @Override
    public Purchase.PurchasesResult queryPurchasesByType(String skuType) {
        if (!isReady()) {
            return new Purchase.PurchasesResult(toApiResult(BillingResults.SERVICE_DISCONNECTED), null);
        }
        // Pages are collected here and returned only if every page succeeds. For example, if page
        // one has two purchases and token "t", and page two has one purchase and no token, the
        // loop runs twice and returns OK with three purchases.
        List<Purchase> purchases = new ArrayList<>();
        String continueToken = null;
        try {
            // The service answers page by page until it gives no continuation token.
            do {
                Bundle bundle = service.getPurchases(3, context.getPackageName(), skuType, continueToken);
                BillingResult.BillingResultBuilder builder = BillingResult.newBuilder();
                builder.responseCode = BillingHelper.getResponseCodeFromBundle(bundle, "BillingClient");
                builder.debugMessage = BillingHelper.getDebugMessageFromBundle(bundle, "BillingClient");
                BillingResult result = builder.build();
                // A non-zero code on any page ends the whole query with that page's result.
                // Purchases from earlier pages are dropped.
                if (result.responseCode != 0) {
                    return new Purchase.PurchasesResult(toApiResult(result), null);
                }
                List<Purchase> page = BillingHelper.extractPurchases(bundle);
                // A page without readable purchases adds nothing, but its token still leads on to
                // the next page.
                if (page != null) {
                    purchases.addAll(page);
                }
                continueToken = bundle.getString("INAPP_CONTINUATION_TOKEN");
            } while (continueToken != null && !continueToken.isEmpty());
        } catch (Exception e) {
            BillingHelper.logWarn("BillingClient", "Got exception trying to get purchases: " + e);
            return new Purchase.PurchasesResult(toApiResult(BillingResults.SERVICE_DISCONNECTED), null);
        }
        return new Purchase.PurchasesResult(toApiResult(BillingResults.OK), purchases);
    }

    /**
     * Purchase.PurchasesResult of the Play Billing library takes that library's BillingResult.
     */
    public static com.android.billingclient.api.BillingResult toApiResult(BillingResult result) {
        return com.android.billingclient.api.BillingResult.newBuilder()
                .setResponseCode(result.responseCode)
                .setDebugMessage(result.debugMessage)
                .build();
    }

    /**
     * One instance is made per startConnection call. It keeps that call's listener for both the
     * setup report and the disconnection report.
     */
    public class BillingServiceConnection implements ServiceConnection {

        public final BillingClientStateListener listener;

        public BillingServiceConnection(BillingClientStateListener listener) {
            this.listener = listener;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // Only a service in this process can be used: no remote proxy of the interface exists.
            IInterface local = binder == null ? null
                    : binder.queryLocalInterface("com.android.vending.billing.IInAppBillingService");
            // A null binder, or an interface that is not local, is rejected. The binding is
            // dropped at once and the listener hears BILLING_UNAVAILABLE, the same as when
            // bindService fails.
            if (!(local instanceof IInAppBillingService)) {
                context.unbindService(this);
                connection = null;
                listener.onBillingSetupFinished(BillingResults.BILLING_UNAVAILABLE);
                return;
            }
            service = (IInAppBillingService) local;
            try {
                // The answer for subs at API 9 decides extraParamsSupported. A service that throws
                // counts as not supporting it and does not make setup fail.
                extraParamsSupported = service.isBillingSupported(9, context.getPackageName(), "subs") == 0;
            } catch (Exception e) {
                extraParamsSupported = false;
            }
            IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
            // From API 33 an export flag is passed. RECEIVER_EXPORTED lets broadcasts from another
            // app, such as the Play Store's PURCHASES_UPDATED, reach the receiver.
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(broadcastManager.receiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(broadcastManager.receiver, filter);
            }
            // The flag is set only after registerReceiver has returned, so it is true only for a
            // receiver that really is registered.
            broadcastManager.receiver.registered = true;
            // OK is reported last, after the service and the receiver are in place, so the
            // listener can start querying straight away.
            listener.onBillingSetupFinished(BillingResults.OK);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only service is cleared. isReady turns false, while connection stays so that
            // endConnection can still unbind.
            service = null;
            listener.onBillingServiceDisconnected();
        }
    }

    /**
     * The outcome of a purchase-history query: its result and the records found.
     */
    public static final class PurchaseHistoryResult {
        public final BillingResult billingResult;
        public final List<PurchaseHistoryRecord> purchaseHistoryRecords;

        public PurchaseHistoryResult(BillingResult billingResult,
                                     List<PurchaseHistoryRecord> purchaseHistoryRecords) {
            this.billingResult = billingResult;
            this.purchaseHistoryRecords = purchaseHistoryRecords;
        }
    }

    /**
     * The raw outcome of a SKU-details query: the service's response code and message and the
     * details found, which may be null.
     */
    public static final class SkuDetailsResult {
        public final int responseCode;
        public final String debugMessage;
        public final List<SkuDetails> skuDetailsList;

        public SkuDetailsResult(int responseCode, String debugMessage, List<SkuDetails> skuDetailsList) {
            this.responseCode = responseCode;
            this.debugMessage = debugMessage;
            this.skuDetailsList = skuDetailsList;
        }
    }
}
