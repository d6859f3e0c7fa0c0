/*
 * Hosts the tracker pager, its tab strip and a create button. On view creation it attaches the
 * pager adapter and links the tabs to the pager. The button then opens the detail screen for a new
 * tracker of the selected tab's type. The pager's own state is saved under ARG_VIEW_PAGER_STATE
 * and handed back to the pager in onViewStateRestored. onResume and onPause tell the active timer
 * updater whether the trackers view is visible.
 */
package app.presentation.tracker

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.presentation.home.BaseFragment
import app.ui.binding.FabPagerBinding
import app.presentation.home.ViewModelFactory
import app.presentation.home.provideViewModel
import app.services.trackers.timer.ActiveTimerUpdater
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.TrackerType
import com.galrodex.invoicely.android.ui.trackers.detail.TrackerDetailActivity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

class TrackersFragment : BaseFragment<FabPagerBinding, TrackersViewModel>() {

    companion object {
        const val ARG_VIEW_PAGER_STATE = "invoicely.state.trackers.view_pager"
    }

    override lateinit var viewModelFactory: ViewModelFactory<TrackersViewModel>

    /**
     * Must be assigned before the fragment first resumes, because onResume and onPause call it.
     */
    lateinit var activeTimerUpdater: ActiveTimerUpdater

    override val viewModel by lazy {
        provideViewModel<TrackersViewModel>()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflateBinding(R.layout.fragment_trackers, inflater, container)
    }

    override fun onPause() {
        super.onPause()
        activeTimerUpdater.setTrackersViewVisible(false)
    }

    override fun onResume() {
        super.onResume()
        activeTimerUpdater.setTrackersViewVisible(true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        val viewPager = view?.findViewById<ViewPager>(R.id.trackingViewPager)
        // With no view, null is stored under the key.
        outState.putParcelable(ARG_VIEW_PAGER_STATE, viewPager?.onSaveInstanceState())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Nothing is wired if the fragment has no context at this point.
        context?.let {
            val viewPagerAdapter = TrackerPagerAdapter(it, childFragmentManager)
            with (requireView().findViewById<ViewPager>(R.id.trackingViewPager)) {
                adapter = viewPagerAdapter
                // A limit of 2 keeps both other pages alive whichever of the three is shown.
                offscreenPageLimit = 2
            }
            view.findViewById<TabLayout>(R.id.trackingTabLayout).setupWithViewPager(view.findViewById(R.id.trackingViewPager))
            view.findViewById<View>(R.id.trackingCreateItemFab).setOnClickListener {
                // Tab positions map to types in the same order as the pager adapter's pages.
                val trackerType = when (val position = view.findViewById<TabLayout>(R.id.trackingTabLayout).selectedTabPosition) {
                    0 -> TrackerType.TIME
                    1 -> TrackerType.EXPENSE
                    2 -> TrackerType.MILEAGE
                    else -> throw IllegalStateException("No tracker type for position $position found.")
                }
                // The context is checked again at click time, since the fragment may have detached
                // after the listener was set.
                val fragmentContext = this@TrackersFragment.context ?: return@setOnClickListener
                // A new tracker is created, so no local id is passed
                val intent = Intent(fragmentContext, TrackerDetailActivity::class.java)
                // The key matches TrackerDetailFragment.ARG_TRACKER_TYPE, and the enum travels as
                // a Serializable.
                intent.putExtra("invoicely.extras.tracker.type", trackerType)
                intent.removeExtra("invoicely.extras.tracker.local_id")
                startActivity(intent)
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // This runs after onViewCreated, so the adapter is already set when the saved pager state
        // is applied.
        view?.findViewById<ViewPager>(R.id.trackingViewPager)?.onRestoreInstanceState(savedInstanceState?.getParcelable<Parcelable>(ARG_VIEW_PAGER_STATE))
    }
}
