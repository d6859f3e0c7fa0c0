/*
 * Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which can't run
 * without Google's service configuration (google-services.json and an initialised FirebaseApp).
 * Written from the app's calls: one instance that keeps whether crash collection is enabled; it
 * collects and sends nothing.
 */
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {

  private static FirebaseCrashlytics instance;

  private boolean collectionEnabled;

  private FirebaseCrashlytics() {
  }

  public static synchronized FirebaseCrashlytics getInstance() {
    if (instance == null) {
      instance = new FirebaseCrashlytics();
    }
    return instance;
  }

  /**
   * Kept only in memory here; real Crashlytics persists this setting across launches.
   */
  public void setCrashlyticsCollectionEnabled(boolean enabled) {
    collectionEnabled = enabled;
  }
}
