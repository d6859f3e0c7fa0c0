/*
 * Hosts the editor for one time, expense or mileage entry. onCreate reads the entry type and an
 * optional local id from the intent. It loads the tracker into the activity-scoped view model,
 * then adds the detail fragment with the same two arguments. The options menu follows the view
 * model's dirty flag: Edit marks it dirty and Save asks it to store. The activity turns the view
 * model's error and message streams into toasts and closes when created reports true.
 */
package com.galrodex.invoicely.android.ui.trackers.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import app.extensions.showToast
import app.presentation.home.BaseActivity
import app.presentation.home.ViewModelFactory
import app.presentation.tracker.client.TrackerDetailFragment
import app.presentation.tracker.client.TrackerDetailViewModel
import app.ui.binding.TrackerDetailBaseBinding
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.TrackerType
import com.galrodex.invoicely.android.data.model.toLabel
import javax.inject.Inject

/**
 * Shows [TrackerDetailFragment] in [R.id.trackerDetailContentFrame] for a time, expense or
 * mileage entry; without a local id it creates one. The save action stores it.
 */
class TrackerDetailActivity : BaseActivity<TrackerDetailBaseBinding, TrackerDetailViewModel>() {

    /**
     * Field-injected, and must be set before viewModel is first read, because the lazy initializer
     * builds the provider from it.
     */
    @Inject
    override lateinit var viewModelFactory: ViewModelFactory<TrackerDetailViewModel>

    /**
     * Created on first access and scoped to this activity, so the same instance survives a
     * configuration change.
     */
    override val viewModel: TrackerDetailViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(TrackerDetailViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_tracker_detail)

        // The safe cast turns a missing or wrongly typed extra into null, and the screen then
        // closes at once without building anything.
        val type = intent.getSerializableExtra(TrackerDetailFragment.ARG_TRACKER_TYPE) as? TrackerType
        if (type == null) {
            finish()
            return
        }
        // Null when the intent carries no id; the view model then treats the entry as new.
        val localId = intent.getStringExtra(TrackerDetailFragment.ARG_TRACKER_LOCAL_ID)

        setSupportActionBar(findViewById<Toolbar>(R.id.trackerDetailToolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The toolbar title comes from the entry type, for example the label for mileage.
        supportActionBar?.title = type.toLabel(resources)
        // Timers are started and stopped from the tracker lists, so the detail has no bottom bar.
        findViewById<View>(R.id.trackerDetailBottomBar).visibility = View.GONE

        // The editor must be registered before the fragment looks it up in onCreate.
        if (savedInstanceState == null) {
            // This block runs only on the first creation. After recreation the fragment manager
            // restores the fragment, so it is not replaced again and the tracker is not reloaded.
            viewModel.loadTracker(type, localId)
            // A new entry opens in edit mode, so its client can be picked at once; a saved one opens
            // for reading, with Edit in its menu.
            if (viewModel.isNew()) viewModel.markDirty()
            // The fragment gets the same type and id as the activity, so both resolve the same
            // entry.
            val fragment = TrackerDetailFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(TrackerDetailFragment.ARG_TRACKER_TYPE, type)
                    putString(TrackerDetailFragment.ARG_TRACKER_LOCAL_ID, localId)
                }
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.trackerDetailContentFrame, fragment, "invoicely.tags.tracker_detail")
                .commit()
        }

        // Errors and plain messages share one toast position at the top centre of the screen.
        viewModel.error.observe(this) { showToast(it.message, Gravity.TOP or Gravity.CENTER_HORIZONTAL) }
        viewModel.message.observe(this) { showToast(it, Gravity.TOP or Gravity.CENTER_HORIZONTAL) }
        // A newly created entry closes the screen; an edited one stays open.
        viewModel.created.observe(this) { created -> if (created) finish() }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // A dirty view model gets the save menu and a clean one gets the edit menu; the choice is
        // made each time the menu is created.
        menuInflater.inflate(if (viewModel.isDirty()) R.menu.menu_settings_save_changes else R.menu.menu_saved_items_edit_mode_deactivated, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The up arrow goes through the back dispatcher, so it behaves exactly like the
                // back key.
                onBackPressedDispatcher.onBackPressed()
                return true
            }
            R.id.action_saved_item_edit -> {
                // Switches a saved entry into editing by marking the view model dirty.
                viewModel.markDirty()
                return true
            }
            R.id.action_settings_save -> {
                // Storing is left to the view model; the created observer closes the screen once a
                // new entry has been saved.
                viewModel.save()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * position builds the intent that opens an existing entry; the type travels as a Serializable
     * extra, which onCreate reads back.
     */
    companion object {
        /**
         * The saved entry with this local id and type.
         */
        @JvmStatic
        fun position(context: Context, localId: String, type: TrackerType): Intent =
            Intent(context, TrackerDetailActivity::class.java)
                .putExtra(TrackerDetailFragment.ARG_TRACKER_LOCAL_ID, localId)
                .putExtra(TrackerDetailFragment.ARG_TRACKER_TYPE, type)
    }
}
