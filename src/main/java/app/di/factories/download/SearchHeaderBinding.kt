package app.di.factories.download

import app.ui.binding.InvoiceItemBinding
import com.galrodex.invoicely.android.ui.search.SearchActivity
import e.d.a.a.d

internal class SearchHeaderBinding(private val activity: SearchActivity) :
    (d<InvoiceItemBinding>) -> Unit {

    /**
     * Opens the category detail for the bound invoice item model.
     */
    override fun invoke(holder: d<InvoiceItemBinding>) {
        val item = holder.u.invoiceItemModel
        SearchActivity.openCategoryDetail(activity, item)
    }
}
