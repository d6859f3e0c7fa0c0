/*
 * Hosts the trash list screen. It binds the layout, sets up the toolbar with an up arrow, and
 * places the trash list fragment in its frame on the first creation only. The up arrow is routed
 * through the back dispatcher.
 */
package com.galrodex.invoicely.android.ui.trash

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import app.dashboard.presenter.TrashListFragment
import app.presentation.home.BaseActivity
import app.presentation.home.NoOpViewModel
import app.presentation.home.ViewModelFactory
import app.ui.binding.AppBarFrameBindingBase
import com.galrodex.invoicely.android.R
import javax.inject.Inject

/**
 * Shows [TrashListFragment] in [R.id.trashContentFrame]; the fragment's own menu restores,
 * deletes and empties.
 */
class TrashActivity : BaseActivity<AppBarFrameBindingBase, NoOpViewModel>() {

    /**
     * Injected before the lazy view model is read; the activity needs the view model only to
     * satisfy BaseActivity.
     */
    @Inject
    override lateinit var viewModelFactory: ViewModelFactory<NoOpViewModel>

    override val viewModel: NoOpViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(NoOpViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_trash)

        setSupportActionBar(findViewById<Toolbar>(R.id.trashToolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // After recreation the fragment manager restores the list fragment, so it is added only
        // when there is no saved state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.trashContentFrame, TrashListFragment(), "invoicely.tags.trash")
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow is handled here and returns true, so it behaves exactly like back; every
        // other item goes to super, where the fragment's own menu receives it.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
