/*
 * Contract for making a given business the current one.
 */
package app.auth

import com.galrodex.invoicely.android.data.model.Business

interface BusinessSwitcher {
    fun switchBusiness(business: Business)
}
