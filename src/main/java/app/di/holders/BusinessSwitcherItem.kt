/*
 * Row kinds in the business switcher list: the current business, another business, and the single
 * add-business entry.
 */
package app.di.holders

import com.galrodex.invoicely.android.data.model.Business

sealed class BusinessSwitcherItem {
    class CurrentBusiness(val business: Business) : BusinessSwitcherItem()

    class BusinessItem(val business: Business) : BusinessSwitcherItem()

    object AddBusiness: BusinessSwitcherItem()
}
