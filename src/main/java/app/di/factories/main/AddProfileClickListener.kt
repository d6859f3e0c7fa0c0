/*
 * Click listener that ignores the profile type it receives and, on every click, sends a back press
 * through the activity's back-press dispatcher.
 */
package app.di.factories.main

import android.view.View
import com.galrodex.invoicely.android.data.model.RecurringProfileType
import com.galrodex.invoicely.android.ui.recurring_profiles.RecurringProfileActivity

class AddProfileClickListener(
    private val activity: RecurringProfileActivity,
    @Suppress("UNUSED_PARAMETER") type: RecurringProfileType
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Goes back whatever type was passed in.
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
