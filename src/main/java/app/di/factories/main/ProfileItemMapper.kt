/*
 * Turns RecurringProfiles into RecurringProfileItems, one item per profile and in the same order.
 * Each item uses the view model's type and formatters, plus a client name looked up by the
 * profile's connectionHash.
 */
package app.di.factories.main

import com.galrodex.invoicely.android.data.model.RecurringProfile

internal class ProfileItemMapper(private val viewModel: RecurringProfileListViewModel) :
    io.reactivex.functions.Function<List<RecurringProfile>, List<RecurringProfileItem>> {
    override fun apply(statements: List<RecurringProfile>): List<RecurringProfileItem> {
        return statements.map { statement ->
            val type = viewModel.type
            // A hash with no entry in the mapping gives an empty client name.
            val clientName = viewModel.clientNameMapping[statement.connectionHash] ?: ""
            statement.asProfileItem(
                type,
                clientName,
                viewModel.currencyFormatter,
                viewModel.dateTimeFormatter
            )
        }
    }
}
