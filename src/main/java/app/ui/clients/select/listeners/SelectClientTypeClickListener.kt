/*
 * On every click, passes the stored enabled flag to SelectClientActivity.applyClientType for the
 * held activity; the clicked view is unused.
 */
package app.ui.clients.select.listeners

import android.view.View
import com.galrodex.invoicely.android.ui.clients.select.SelectClientActivity

internal class SelectClientTypeClickListener constructor(
    private val activity: SelectClientActivity,
    private val enabled: Boolean
) : View.OnClickListener {
    override fun onClick(view: View?) {
        SelectClientActivity.applyClientType(activity, enabled)
    }
}
