/*
 * Stand-in for RevenueCat's Package (com.revenuecat.purchases 4.x): a store product offered for
 * sale. The stand-in offers none; a caller that creates one gives the product.
 */
package com.revenuecat.purchases

import com.android.billingclient.api.SkuDetails

/**
 * Holds only the product; RevenueCat's Package also has an identifier, a package type and an
 * offering.
 */
class Package(val product: SkuDetails)
