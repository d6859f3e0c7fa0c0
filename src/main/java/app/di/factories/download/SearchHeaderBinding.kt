/*
 * When invoked with an invoice-item holder, opens the category detail screen on the search
 * activity for the holder's bound invoice item model.
 */
package app.di.factories.download

import app.ui.binding.InvoiceItemBinding
import com.galrodex.invoicely.android.ui.search.SearchActivity
import com.github.nitrico.lastadapter.Holder

internal class SearchHeaderBinding(private val activity: SearchActivity) :
    (Holder<InvoiceItemBinding>) -> Unit {

    override fun invoke(holder: Holder<InvoiceItemBinding>) {
        val item = holder.binding.invoiceItemModel
        SearchActivity.openCategoryDetail(activity, item)
    }
}
