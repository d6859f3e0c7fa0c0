/*
 * Holds an activity and a publicly readable recurring profile type, and on each click hands both
 * to the static RecurringProfileActivity.openSearch helper.
 */
package app.di.factories.main

import android.view.View
import com.galrodex.invoicely.android.data.model.RecurringProfileType
import com.galrodex.invoicely.android.ui.recurring_profiles.RecurringProfileActivity

class OpenProfileTypeClickListener(
    private val activity: RecurringProfileActivity,
    val type: RecurringProfileType

) : View.OnClickListener {

    override fun onClick(v: View) {
        // Opens the search on this listener's type.
        RecurringProfileActivity.openSearch(activity, type)
    }
}
