/*
 * Two subscription types, APP and WEB, used by SubscriptionInfo.
 */
package com.galrodex.invoicely.android.data.model

enum class SubscriptionType {
    APP,
    WEB
}
