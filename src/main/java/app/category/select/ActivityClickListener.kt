/*
 * Click listener that treats any click on its view as a Back press by handing it to the activity's
 * back-press dispatcher.
 */
package app.category.select

import android.view.View
import com.galrodex.invoicely.android.data.model.CategoryType
import com.galrodex.invoicely.android.ui.category.select.SelectCategoryItemActivity

class ActivityClickListener(
    private val activity: SelectCategoryItemActivity,
    type: CategoryType
) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
