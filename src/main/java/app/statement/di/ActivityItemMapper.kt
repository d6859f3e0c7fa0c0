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

    /**
     * Output keeps input order and length, one item per activity, so sorting must happen before
     * this mapping.
     */
    override fun apply(t: List<StatementActivity>): List<StatementActivityItem> {
        val resources = viewModel.resources
        val currencyFormatter = viewModel.currencyFormatter
        val dateTimeFormatter = viewModel.dateTimeFormatter

        // An empty input yields an empty list.
        return ArrayList<StatementActivityItem>().apply {
            t.forEach { item ->
                val description = when (item.type) {
                    // A missing payment formats as an amount of zero instead of failing.
                    StatementActivityType.PaymentAdded -> resources.getString(
                            R.string.activity_label_payment_added,
                            currencyFormatter.formatAmount(item.payment?.amount ?: 0.0, currency),
                            currency,
                            statementType.name.lowercase().capitalize())
                    StatementActivityType.PaymentUpdated -> resources.getString(
                            R.string.activity_label_payment_updated,
                            currencyFormatter.formatAmount(item.payment?.amount ?: 0.0, currency),
                            currency)
                    StatementActivityType.PaymentDeleted -> resources.getString(R.string.activity_label_payment_deleted)
                    StatementActivityType.CommentAdded -> resources.getString(R.string.activity_label_comment_added,
                            statementType.name.lowercase().capitalize())
                    StatementActivityType.CommentDeleted -> resources.getString(R.string.activity_label_comment_deleted)
                    StatementActivityType.CommentUpdated -> resources.getString(R.string.activity_label_comment_updated)
                    StatementActivityType.StatementCreated -> resources.getString(R.string.activity_label_statement_created,
                            statementType.name.lowercase().capitalize())
                    StatementActivityType.StatementCreatedFromProfile -> resources.getString(R.string.activity_label_statement_created_from_profile,
                            statementType.name.lowercase().capitalize())
                    StatementActivityType.StatementUpdated -> resources.getString(R.string.activity_label_statement_updated,
                            statementType.name.lowercase().capitalize())
                    StatementActivityType.StatementClosed -> resources.getString(R.string.activity_label_statement_closed,
                            statementType.name.lowercase().capitalize())
                    StatementActivityType.StatementReopened -> resources.getString(R.string.activity_label_statement_reopened,
                            statementType.name.lowercase().capitalize())
                    StatementActivityType.StatementTrashed -> resources.getString(R.string.activity_label_statement_trashed,
                            statementType.name.lowercase().capitalize())
                    StatementActivityType.StatementRestored -> resources.getString(R.string.activity_label_statement_restored,
                            statementType.name.lowercase().capitalize())
                    StatementActivityType.Unknown -> resources.getString(R.string.activity_label_unknown)
                }

                // The numeric id is turned into a string because it is the key for stable ids and
                // diffing.
                add(StatementActivityItem(item.id.toString(),
                        description,
                        dateTimeFormatter.formatDateTime(item.createdAt)))
            }
        }
    }
}
