/*
 * Holds the statement local data sources for invoices, bills and estimates, each a
 * StatementLocalDataSource typed by its own model, so they travel as one object.
 */
package app.datasource

import com.galrodex.invoicely.android.data.local.StatementLocalDataSource
import com.galrodex.invoicely.android.data.model.Bill
import com.galrodex.invoicely.android.data.model.Estimate
import com.galrodex.invoicely.android.data.model.Invoice

class StatementSources(
    val invoiceLocalDataSource: StatementLocalDataSource<Invoice>,
    val billLocalDataSource: StatementLocalDataSource<Bill>,
    val estimateLocalDataSource: StatementLocalDataSource<Estimate>
)
