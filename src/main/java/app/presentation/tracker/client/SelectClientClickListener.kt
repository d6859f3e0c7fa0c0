/*
 * Opens the client picker from the tracker detail screen. The chosen client comes back to
 * TrackerDetailFragment.onActivityResult under ARG_REQUEST_CODE_SELECT_CLIENT.
 */
package app.presentation.tracker.client

import android.view.View
import com.galrodex.invoicely.android.ui.clients.select.SelectClientActivity
import com.galrodex.invoicely.android.R

class SelectClientClickListener(
    val trackerDetailFragment: TrackerDetailFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Does nothing while the fragment has no context.
        trackerDetailFragment.context?.let {
            with (trackerDetailFragment) {
                // Focus moves to the client label before the picker starts.
                requireView().findViewById<View>(R.id.trackerDetailLabelClient).requestFocus()
                startActivityForResult(
                    SelectClientActivity.starter(it, false),
                    TrackerDetailFragment.ARG_REQUEST_CODE_SELECT_CLIENT
                )
            }
        }
    }
}
