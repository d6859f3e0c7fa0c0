/*
 * Converts each emitted statement list into display items one to one, keeping their order. It uses
 * the view model's type, formatters and client name map. A statement whose connection hash is
 * missing from the map gets an empty connection name.
 */
package app.di.provider.statement

import com.galrodex.invoicely.android.data.model.Statement
import io.reactivex.functions.Function

class StatementItemMapper(private val viewModel: StatementListViewModel) : Function<List<Statement>, List<StatementItem>> {

    override fun apply(statements: List<Statement>): List<StatementItem> {
        return statements.map { statement ->
            statement.toStatementItem(
                statementType = viewModel.type,
                connectionName = viewModel.clientNameMapping[statement.connectionHash].orEmpty(),
                currencyFormatter = viewModel.currencyFormatter,
                dateTimeFormatter = viewModel.dateTimeFormatter
            )
        }
    }
}
