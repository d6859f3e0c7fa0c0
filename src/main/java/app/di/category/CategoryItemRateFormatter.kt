/*
 * Builds the rate label for a category row: a localized prefix, then ": ", then the row's rate
 * formatted as a currency amount.
 */
package app.di.category

import android.content.res.Resources
import app.invoice.forms.CurrencyFormatter
import com.galrodex.invoicely.android.R

class CategoryItemRateFormatter(
    @JvmField val currencyFormatter: CurrencyFormatter,
    @JvmField val resources: Resources
) {

    fun formatRate(item: CategoryListItem): String {
        val prefix = resources.getString(R.string.category_list_item_rate_prefix)
        // A null or non-numeric rate, such as "abc", is shown as a zero amount instead of failing.
        val rate = item.rate?.toDoubleOrNull() ?: 0.0
        val formattedAmount = currencyFormatter.formatAmount(amount = rate)
        return StringBuilder()
            .append(prefix)
            .append(": ")
            .append(formattedAmount)
            .toString()
    }
}
