/*
 * Groups eight local data sources into one holder, one for each category model: items, expenses,
 * tasks, trips, tags, taxes, discounts and shipping. Callers can then receive all of them as a
 * single constructor argument.
 */
package app.datasource

import com.galrodex.invoicely.android.data.local.LocalDataSource
import com.galrodex.invoicely.android.data.model.CategoryDiscount
import com.galrodex.invoicely.android.data.model.CategoryExpense
import com.galrodex.invoicely.android.data.model.CategoryItem
import com.galrodex.invoicely.android.data.model.CategoryShipping
import com.galrodex.invoicely.android.data.model.CategoryTag
import com.galrodex.invoicely.android.data.model.CategoryTask
import com.galrodex.invoicely.android.data.model.CategoryTax
import com.galrodex.invoicely.android.data.model.CategoryTrip

/**
 * Each property is a read-only reference set once at construction, and the holder only stores the
 * sources it receives, adding no behavior of its own.
 */
class CategoryDataSources(
    val categoryItemDataSource: LocalDataSource<CategoryItem>,
    val categoryExpenseDataSource: LocalDataSource<CategoryExpense>,
    val categoryTaskDataSource: LocalDataSource<CategoryTask>,
    val categoryTripDataSource: LocalDataSource<CategoryTrip>,
    val categoryTagDataSource: LocalDataSource<CategoryTag>,
    val categoryTaxDataSource: LocalDataSource<CategoryTax>,
    val categoryDiscountDataSource: LocalDataSource<CategoryDiscount>,
    val categoryShippingDataSource: LocalDataSource<CategoryShipping>
)
