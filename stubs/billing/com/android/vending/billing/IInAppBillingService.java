/*
 * Stand-in for the Play Store's in-app billing service interface
 * (com.android.vending.billing.IInAppBillingService, the AIDL inside Play Billing 3.x and older,
 * which no registry serves). Written from the calls of app.billing: checking support, listing
 * purchases and consuming one. Only the interface is here (no binder proxy), so no Play Store
 * service stands behind it and app.billing finds billing unavailable.
 */
package com.android.vending.billing;

import android.os.Bundle;
import android.os.RemoteException;

public interface IInAppBillingService {

  int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException;

  Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken)
      throws RemoteException;

  int consumePurchase(int apiVersion, String packageName, String purchaseToken) throws RemoteException;

  Bundle consumePurchaseExtraParams(int apiVersion, String packageName, String purchaseToken, Bundle extraParams)
      throws RemoteException;
}
