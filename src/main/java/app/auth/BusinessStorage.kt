/*
 * Storage contract for the list of businesses and the current business, used by BusinessManager
 * and AuthStateHandler.
 */
package app.auth

import com.galrodex.invoicely.android.data.model.Business

interface BusinessStorage {

    fun hasBusiness(): Boolean

    fun getCurrentBusiness(): Business

    fun getBusinesses(): List<Business>

    fun saveBusiness(business: Business, storeAsCurrent: Boolean)

    fun saveBusinesses(businesses: List<Business>)

    fun remove(business: Business)

    fun removeAll()
}
