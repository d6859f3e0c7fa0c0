/*
 * Shows saved items in tabs over a ViewPager, with a button that opens an empty category detail
 * screen for the selected tab's type. onCreate sets the layout, then the toolbar, then the pager,
 * and the button handler and the error observer are attached inside createViewPager. The pager's
 * own state is saved and restored by hand under the ViewPagerState key. Errors posted by the view
 * model appear as toasts near the top of the screen.
 */
package com.galrodex.invoicely.android.ui.saved_items

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.SavedItemsTabsBindingBase
import app.presentation.home.BaseActivity
import app.presentation.home.ViewModelFactory
import app.di.factories.util.AddNewItemViewModel
import app.di.factories.util.SavedItemsPagerAdapter
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.error.ErrorMessage
import com.galrodex.invoicely.android.data.model.CategoryType
import com.galrodex.invoicely.android.ui.category.detail.CategoryDetailActivity
import android.view.Gravity
import app.extensions.showToast
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout

class SavedItemsActivity : BaseActivity<SavedItemsTabsBindingBase, AddNewItemViewModel>() {

    override lateinit var viewModelFactory: ViewModelFactory<AddNewItemViewModel>

    /**
     * Lazy so that the lateinit factory is read only on first use; touching viewModel before the
     * factory is set throws.
     */
    override val viewModel: AddNewItemViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AddNewItemViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_saved_items)
        initToolbar()
        createViewPager()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The up arrow behaves like back, and the call still falls through to super, whose
                // result is returned.
                onBackPressedDispatcher.onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
        // Gives the pager back the Parcelable that onSaveInstanceState stored under
        // ViewPagerState.
        findViewById<ViewPager>(R.id.savedItemsViewPager)?.onRestoreInstanceState(savedInstanceState?.getParcelable(ViewPagerState))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(ViewPagerState, findViewById<ViewPager>(R.id.savedItemsViewPager)?.onSaveInstanceState())
    }

    private fun initToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.savedItemsToolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.saved_items_toolbar_title)
    }

    private fun createViewPager() {
        val pagerAdapter = SavedItemsPagerAdapter(this, supportFragmentManager)
        findViewById<ViewPager>(R.id.savedItemsViewPager).adapter = pagerAdapter
        // Keeps four pages on each side of the current one alive, so with five pages, matching tab
        // positions 0 to 4 below, every page stays in memory once created.
        findViewById<ViewPager>(R.id.savedItemsViewPager).offscreenPageLimit = 4
        findViewById<TabLayout>(R.id.savedItemsTabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.savedItemsViewPager))
        findViewById<FloatingActionButton>(R.id.savedItemsCreateItemFab).setOnClickListener {
            // Any result other than true opens nothing.
            if (viewModel.canAddSavedItem() == true) {
                val currentSelection = findViewById<TabLayout>(R.id.savedItemsTabLayout).selectedTabPosition
                // The tab position picks the type; for example, position 2 gives EXPENSE. Any
                // other position, including -1 when no tab is selected, throws.
                val type = when (currentSelection) {
                    0 -> CategoryType.ITEM
                    1 -> CategoryType.TASK
                    2 -> CategoryType.EXPENSE
                    3 -> CategoryType.TRIP
                    4 -> CategoryType.TAG
                    else -> throw IllegalStateException("No tracker type for position $currentSelection found.")
                }
                // Opens the detail screen with no local id, with need_return false and with
                // save_optional false. The search screen instead sets save_optional true when it
                // opens an existing category.
                val intent = Intent(this, CategoryDetailActivity::class.java).apply {
                    putExtra("invoicely.extra.category.need_return", false)
                    putExtra("invoicely.extras.category.type", type)
                    putExtra("invoicely.extras.category.save_optional", false)
                    removeExtra("invoicely.extras.category.local_id")
                }
                startActivity(intent)
            }
        }
        // Observed with this activity as owner, so toasts stop once it is destroyed.
        viewModel.error.observe(this) { errorMessage: ErrorMessage ->
            showToast(errorMessage.message, Gravity.TOP or Gravity.CENTER_HORIZONTAL)
        }
    }

    companion object {
        /**
         * The bundle key under which the pager's own saved state is kept.
         */
        private const val ViewPagerState = "invoicely.state.saved_items.view_pager"
    }
}
