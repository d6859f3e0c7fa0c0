/*
 * Builds the app's Dagger component and, at startup, turns on crash reporting and analytics, loads
 * date-time and country data, sets up purchases when enabled, and applies the stored night mode.
 */
package com.galrodex.invoicely.android

import androidx.appcompat.app.AppCompatDelegate
import app.databinding.SentryOptionsConfigurator
import app.currency.CountryCodeResolver
import app.di.component.AppComponent
import app.subscription.PurchaseManager
import com.galrodex.invoicely.android.data.local.AppNightModeStorage
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jakewharton.threetenabp.AndroidThreeTen
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import io.sentry.android.core.SentryAndroid
import javax.inject.Inject

class Invoicely: DaggerApplication() {
    /**
     * Its setup is called only when purchasing is enabled.
     */
    @Inject
    lateinit var subscriptionManager: PurchaseManager
    /**
     * Supplies the mode that becomes the app-wide default night mode at the end of onCreate.
     */
    @Inject
    lateinit var appNightModeStorage: AppNightModeStorage

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> = AppComponent.factory().create(this)

    override fun onCreate() {
        // This must run first because DaggerApplication injects the lateinit fields here, and they
        // are read further down.
        super.onCreate()

        SentryAndroid.init(this, SentryOptionsConfigurator)

        // Enable Firebase Crashlytics and Analytics
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(true)

        // Init ThreeTen backport
        AndroidThreeTen.init(this)

        // Init languages with their country names
        CountryCodeResolver.resolve(resources, packageName)

        // Init subscriptions
        if (subscriptionManager.isPurchasingEnabled) subscriptionManager.setupRevenueCat()

        // Set Night Mode
        AppCompatDelegate.setDefaultNightMode(appNightModeStorage.getNightMode())
    }
}
