/*
 * Click listener that opens the category search screen for its category type from the given
 * activity; the clicked view, which may be null, is ignored.
 */
package app.category.select

import android.view.View
import com.galrodex.invoicely.android.data.model.CategoryType
import com.galrodex.invoicely.android.ui.category.select.SelectCategoryItemActivity

class CategorySelectClickListener(
    private val activity: SelectCategoryItemActivity,
    private val categoryType: CategoryType
) : View.OnClickListener {
    override fun onClick(view: View?) = SelectCategoryItemActivity.startSearch(
        activity,
        categoryType
    )
}
