/*
 * Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics, served in
 * com.google.android.gms:play-services-measurement-api), which can't run without Google's service
 * configuration (google-services.json and an initialised FirebaseApp). Written from the app's
 * calls: one instance that keeps whether collection is enabled; it collects and sends nothing.
 */
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics {

  private static FirebaseAnalytics instance;

  private boolean collectionEnabled;

  private FirebaseAnalytics() {
  }

  /**
   * The context is ignored here, unlike Firebase's getInstance, which needs it.
   */
  public static synchronized FirebaseAnalytics getInstance(Context context) {
    if (instance == null) {
      instance = new FirebaseAnalytics();
    }
    return instance;
  }

  public void setAnalyticsCollectionEnabled(boolean enabled) {
    collectionEnabled = enabled;
  }
}
