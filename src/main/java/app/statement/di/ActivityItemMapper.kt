/*
 * Turns each statement activity into a display row holding its id as a string, a localized
 * description chosen by activity type, and a formatted creation time. Resources and formatters
 * come from the view model, while the statement type and currency are fixed at construction, so
 * one mapper serves a single statement's stream. Rows keep the input order, which in the fragment
 * is already sorted by the sorter before this runs, and an empty input gives an empty output.
 */
package app.statement.di

import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.StatementActivity
import com.galrodex.invoicely.android.data.model.StatementActivityType
import com.galrodex.invoicely.android.data.model.StatementType
import io.reactivex.functions.Function

/**
 * Maps the given statement activity list into a list of statement activity items.
 */
class ActivityItemMapper(val viewModel: StatementActivityListViewModel,
                         val statementType: StatementType,
                         val currency: String)
    : Function<List<StatementActivity>, List<StatementActivityItem>> {

    override fun apply(t: List<StatementActivity>): List<StatementActivityItem> {
        // These collaborators are read once per emission, not once per item.
        val resources = viewModel.resources
        val currencyFormatter = viewModel.currencyFormatter
        val dateTimeFormatter = viewModel.dateTimeFormatter

        // A new list is built on every call, so the output always has exactly one row per input
        // item, in the same order.
        return ArrayList<StatementActivityItem>().apply {
            t.forEach { item ->
                val description = when (item.type) {
                    // Payment-added text takes three arguments: the formatted amount, the currency
                    // code, and the statement type name lowercased then capitalized, so INVOICE
                    // becomes "Invoice". A missing payment formats as 0.0 instead of failing.
                    StatementActivityType.PAYMENT_ADDED -> resources.getString(
                            R.string.activity_label_payment_added,
                            currencyFormatter.formatAmount(item.payment?.amount ?: 0.0, currency),
                            currency,
                            statementType.name.lowercase().capitalize())
                    // Same amount and currency as payment-added, but without the type name.
                    StatementActivityType.PAYMENT_UPDATED -> resources.getString(
                            R.string.activity_label_payment_updated,
                            currencyFormatter.formatAmount(item.payment?.amount ?: 0.0, currency),
                            currency)
                    // Deletion labels take no format arguments.
                    StatementActivityType.PAYMENT_DELETED -> resources.getString(R.string.activity_label_payment_deleted)
                    StatementActivityType.COMMENT_ADDED -> resources.getString(R.string.activity_label_comment_added,
                            statementType.name.lowercase().capitalize())
                    StatementActivityType.COMMENT_DELETED -> resources.getString(R.string.activity_label_comment_deleted)
                    StatementActivityType.COMMENT_UPDATED -> resources.getString(R.string.activity_label_comment_updated)
                    // Each statement lifecycle label takes the capitalized type name as its only
                    // argument.
                    StatementActivityType.STATEMENT_CREATED -> resources.getString(R.string.activity_label_statement_created,
                            statementType.name.lowercase().capitalize())
                    StatementActivityType.STATEMENT_CREATED_FROM_RECURRING -> resources.getString(R.string.activity_label_statement_created_from_profile,
                            statementType.name.lowercase().capitalize())
                    StatementActivityType.STATEMENT_UPDATED -> resources.getString(R.string.activity_label_statement_updated,
                            statementType.name.lowercase().capitalize())
                    StatementActivityType.STATEMENT_CLOSED -> resources.getString(R.string.activity_label_statement_closed,
                            statementType.name.lowercase().capitalize())
                    StatementActivityType.STATEMENT_REOPENED -> resources.getString(R.string.activity_label_statement_reopened,
                            statementType.name.lowercase().capitalize())
                    StatementActivityType.STATEMENT_TRASHED -> resources.getString(R.string.activity_label_statement_trashed,
                            statementType.name.lowercase().capitalize())
                    StatementActivityType.STATEMENT_RESTORED -> resources.getString(R.string.activity_label_statement_restored,
                            statementType.name.lowercase().capitalize())
                    // The when is an expression with no else branch, so if the activity type gains
                    // another value this stops compiling until that value is handled here.
                    StatementActivityType.UNKNOWN -> resources.getString(R.string.activity_label_unknown)
                }

                // The id is turned into a string because the row's id is a String, which also
                // feeds its stable id.
                add(StatementActivityItem(item.id.toString(),
                        description,
                        dateTimeFormatter.formatDateTime(item.createdAt)))
            }
        }
    }
}
