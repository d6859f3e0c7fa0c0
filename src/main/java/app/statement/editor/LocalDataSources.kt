/*
 * Groups the local stores for invoices, bills and estimates with the business storage, so one
 * object carries all four.
 */
package app.statement.editor

import app.auth.BusinessStorage
import com.galrodex.invoicely.android.data.local.StatementLocalDataSource
import com.galrodex.invoicely.android.data.model.Bill
import com.galrodex.invoicely.android.data.model.Estimate
import com.galrodex.invoicely.android.data.model.Invoice

/**
 * A plain holder with no logic, so callers read each public store directly.
 */
class LocalDataSources(
    val invoicesLocalDataSource: StatementLocalDataSource<Invoice>,
    val billsLocalDataSource: StatementLocalDataSource<Bill>,
    val estimatesLocalDataSource: StatementLocalDataSource<Estimate>,
    val businessStorage: BusinessStorage,
)
