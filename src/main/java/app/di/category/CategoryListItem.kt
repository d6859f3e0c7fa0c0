package app.di.category

import app.presentation.home.Identifiable
import com.galrodex.invoicely.android.data.model.Category
import com.galrodex.invoicely.android.data.model.CategoryType
import com.galrodex.invoicely.android.data.model.CategoryWithPercentRate
import com.github.nitrico.lastadapter.StableId

data class CategoryListItem(
    override val id: String,
    val type: CategoryType,
    val name: String,
    val description: String,
    val rate: String?,
    val unit: String?,
    val default: Boolean,
    val rateFormatter: CategoryItemRateFormatter,
    var selected: Boolean,
    val editMode: Boolean
) : StableId,
    Identifiable {

    /**
     * Derived from the id's hash, so two different ids that collide share one stable id in the
     * adapter.
     */
    override val stableId: Long
        get() = id.hashCode().toLong()
}

/**
 * The list row of a stored category: its hash is the row id and its rate is kept as text for
 * the rate formatter; taxes and discounts keep theirs in rateValue.
 */
fun Category.toCategoryListItem(
    type: CategoryType,
    rateFormatter: CategoryItemRateFormatter,
    selected: Boolean,
    editMode: Boolean
) = CategoryListItem(hash, type, name, description, (this as? CategoryWithPercentRate)?.rateValue ?: rate.toString(), unit, asDefault, rateFormatter, selected, editMode)
