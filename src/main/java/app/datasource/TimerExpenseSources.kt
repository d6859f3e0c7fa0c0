/*
 * Bundles the timer data source with the local expense and mileage data sources, so code that
 * works with time and costs takes one dependency.
 */
package app.datasource

import com.galrodex.invoicely.android.data.local.LocalDataSource
import com.galrodex.invoicely.android.data.local.TimeDataSource
import com.galrodex.invoicely.android.data.model.Expense
import com.galrodex.invoicely.android.data.model.Mileage

class TimerExpenseSources(
    val localTimerDataSource: TimeDataSource,
    val localExpenseDataSource: LocalDataSource<Expense>,
    val localMileageDataSource: LocalDataSource<Mileage>
)
