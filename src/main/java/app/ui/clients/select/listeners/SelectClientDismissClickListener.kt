package app.ui.clients.select.listeners

import android.view.View
import com.galrodex.invoicely.android.ui.clients.select.SelectClientActivity

/**
 * The enabled argument does not change behaviour; any click goes back.
 */
internal class SelectClientDismissClickListener constructor(
    private val activity: SelectClientActivity,
    enabled: Boolean
) : View.OnClickListener {
    /**
     * The clicked view may be null; it is never read.
     */
    override fun onClick(view: View?) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
