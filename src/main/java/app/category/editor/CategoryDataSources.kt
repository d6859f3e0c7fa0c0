/*
 * Bundles the eight category data sources, one LocalDataSource per category model type, into a
 * single object so they can be passed or injected together. It holds no logic, and callers read
 * each property directly.
 */
package app.category.editor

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
 * Each source is a public val set at construction, so none can be swapped afterwards.
 */
class CategoryDataSources(
    val categoryDiscountDataSource: LocalDataSource<CategoryDiscount>,
    val categoryExpenseDataSource: LocalDataSource<CategoryExpense>,
    val categoryItemDataSource: LocalDataSource<CategoryItem>,
    val categoryShippingDataSource: LocalDataSource<CategoryShipping>,
    val categoryTagDataSource: LocalDataSource<CategoryTag>,
    val categoryTaskDataSource: LocalDataSource<CategoryTask>,
    val categoryTaxDataSource: LocalDataSource<CategoryTax>,
    val categoryTripDataSource: LocalDataSource<CategoryTrip>,
)
