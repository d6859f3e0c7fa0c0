/*
 * Shows and edits one tracker. onCreate reads the type and the optional local id from the
 * arguments and gets the matching editor from the view model's registry. It then fetches the
 * tracker and subscribes to the editor's tracker and loading streams. onViewCreated sets the
 * amount label for the type and wires refresh, the client picker, files, links and tags. A picked
 * client returns through onActivityResult to selectClient.
 */
package app.presentation.tracker.client

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.ui.binding.TextAndIconsBindingBase
import app.presentation.home.ViewModelFactory
import app.presentation.home.provideViewModel
import app.tracker.model.LinkDialog
import app.taglink.FileAddListener
import app.taglink.TagLinkFileFragment
import app.services.trackers.timer.TrackerEditorRegistry
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.TrackerType
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.extensions.showToast

class TrackerDetailFragment : TagLinkFileFragment<TextAndIconsBindingBase, TrackerDetailFragmentViewModel>() {

    companion object {
        const val ARG_REQUEST_CODE_SELECT_CLIENT = 100
        const val ARG_TRACKER_TYPE = "invoicely.extras.tracker.type"
        const val ARG_TRACKER_LOCAL_ID = "invoicely.extras.tracker.local_id"
    }

    override lateinit var viewModelFactory: ViewModelFactory<TrackerDetailFragmentViewModel>

    override val viewModel: TrackerDetailFragmentViewModel by lazy {
        provideViewModel<TrackerDetailFragmentViewModel>()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Other request codes and cancelled picks are ignored. A successful pick without the
        // client id extra throws.
        if (requestCode == ARG_REQUEST_CODE_SELECT_CLIENT && resultCode == Activity.RESULT_OK) {
            val clientLocalId = data?.getStringExtra("invoicely.extras.select_client.local_id")
                ?: throw IllegalStateException("No client id passed")
            viewModel.selectClient(clientLocalId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing or non-TrackerType argument gives null, and that throws below. A missing local
        // id is allowed and stays null.
        val trackerType = arguments?.getSerializable(ARG_TRACKER_TYPE) as? TrackerType
        val trackerLocalId = arguments?.getString(ARG_TRACKER_LOCAL_ID)
        val trackerDescriptor = trackerType?.let { TrackerEditorRegistry.Descriptor(it, trackerLocalId) }
        ?: throw IllegalStateException("No tracker type passed")
        with (viewModel) {
            // Editor and descriptor are assigned before the subscriptions below read the editor's
            // streams.
            descriptor = trackerDescriptor

            val trackerEditor = trackerEditorMap.getEditor(trackerDescriptor)
            editor = trackerEditor
            baseEditor = trackerEditor
            editorState.set(trackerEditor)

            fetchTracker()

            // Each tracker update goes to TrackerDetailConsumer and each loading value to
            // TrackerDetailSavingConsumer. Both are held in the view model's disposables.
            disposables.add(editor.trackerDtoObservable.doOnNext(TrackerDetailConsumer(this)).subscribe())
            disposables.add(editor.loadingObservable.doOnNext(TrackerDetailSavingConsumer(this)).subscribe())

            // Files without an id are sent as -1. The callback resets the editor to a copy of the
            // active tracker holding the returned files.
            loadFileInfo(editor.activeTracker.files.map { it.id ?: -1L }) {
                editor.reset(editor.activeTracker.copy(files = it))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflateBinding(R.layout.fragment_tracker_detail, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This cast is unchecked, so a missing type throws here. As an expression, the when must
        // cover every TrackerType, so a new type needs a label.
        val trackerType = arguments?.getSerializable(ARG_TRACKER_TYPE) as TrackerType
        view.findViewById<TextView>(R.id.trackerDetailAmountLabel).text = when (trackerType) {
            TrackerType.TIME -> getString(R.string.tracker_detail_hours_label)
            TrackerType.EXPENSE -> getString(R.string.tracker_detail_amount_label)
            TrackerType.MILEAGE -> getString(R.string.tracker_detail_miles_label)
        }

        with (view.findViewById<SwipeRefreshLayout>(R.id.trackerDetailSwipeToRefresh)) {
            // A pull to refresh calls fetchTracker again.
            setOnRefreshListener { viewModel.fetchTracker() }
        }

        with (viewModel) {
            // Every loading change invalidates the options menu so it is rebuilt for the new
            // value.
            loading.observe(viewLifecycleOwner, Observer {
                activity?.invalidateOptionsMenu()
                // The client picker is clickable only while loading is true. On false its listener
                // is removed.
                if (it) {
                    with (view.findViewById<View>(R.id.trackerDetailSelectClient)) {
                        setOnClickListener(SelectClientClickListener(this@TrackerDetailFragment))
                    }
                } else {
                    with (view.findViewById<View>(R.id.trackerDetailSelectClient)) {
                        setOnClickListener(null)
                    }
                }
            })
            error.observe(viewLifecycleOwner, Observer {
                // Errors appear as a toast at the top centre, and nothing is shown without a
                // context.
                context?.showToast(it.message, Gravity.TOP or Gravity.CENTER_HORIZONTAL)
            })
        }

        view.findViewById<View>(R.id.trackerDetailButtonAddFile).setOnClickListener { attachFile() }
        view.findViewById<View>(R.id.trackerDetailButtonAddLink).setOnClickListener {
            // The dialog reports a new link through a FileAddListener on this fragment. The tag
            // string names the dialog in the child fragment manager.
            LinkDialog().also { it.createListener = FileAddListener(this@TrackerDetailFragment) }
                .show(childFragmentManager, "invoicely.tag.statement_payment.link")
        }
        view.findViewById<View>(R.id.trackerDetailButtonAddTag).setOnClickListener { openTagPicker() }
    }
}
