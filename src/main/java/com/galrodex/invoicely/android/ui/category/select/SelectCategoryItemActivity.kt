/*
 * Lets the user pick one category entry of a given type and hands it back to the caller as an
 * activity result. Callers launch it with the intent from createIntent, and onCreate reads the
 * type from that intent, throwing if it is absent. onCreate then sets up the search app bar, the
 * list fragment and a create button. A pick arrives by one of three paths: the search screen
 * returns a local id that a coroutine resolves, the view model's categoryData observer calls
 * deliverItem, or the detail screen returns a newly created item. Each of these paths calls
 * finishWithItem, which sets RESULT_OK with the item and the original type and then finishes.
 */
package com.galrodex.invoicely.android.ui.category.select

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.databinding.ViewIds
import app.category.editor.CategoryDto
import app.ui.binding.SelectCategoryBaseBinding
import app.di.category.CategoryListFragment
import app.category.select.ActivityClickListener
import app.category.select.CategoryByLocalIdCoroutine
import app.category.select.CategorySelectClickListener
import app.category.select.SelectCategoryItemViewModel
import app.presentation.home.BaseActivity
import app.presentation.home.ViewModelFactory
import app.di.factories.download.SearchType
import app.ui.widget.ToolbarViewState
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.CategoryType
import com.galrodex.invoicely.android.ui.category.detail.CategoryDetailActivity
import com.galrodex.invoicely.android.ui.custom.SearchAppBarLayout
import com.galrodex.invoicely.android.ui.search.SearchActivity
import com.google.android.material.floatingactionbutton.FloatingActionButton
import javax.inject.Inject
import kotlinx.coroutines.launch

class SelectCategoryItemActivity : BaseActivity<SelectCategoryBaseBinding, SelectCategoryItemViewModel>() {

    /**
     * Lazy, so viewModelFactory is read only on first access, which must come after injection has
     * set it.
     */
    override val viewModel: SelectCategoryItemViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SelectCategoryItemViewModel::class.java)
    }

    @Inject
    override lateinit var viewModelFactory: ViewModelFactory<SelectCategoryItemViewModel>

    companion object {
        @JvmStatic
        fun createIntent(context: Context, categoryType: CategoryType): Intent {
            // The type goes in as a Serializable extra under the key that onCreate,
            // onActivityResult and finishWithItem read back.
            return Intent(context, SelectCategoryItemActivity::class.java).putExtra("invoicely.extras.category.type", categoryType)
        }

        @JvmStatic
        fun startSearch(activity: SelectCategoryItemActivity, categoryType: CategoryType) {
            // Maps each category type to the search type of the same kind; as an expression, this
            // when must cover every CategoryType, so a new constant needs a branch here.
            val searchType = when (categoryType) {
                CategoryType.ITEM -> SearchType.CATEGORY_ITEM
                CategoryType.EXPENSE -> SearchType.CATEGORY_EXPENSE
                CategoryType.TASK -> SearchType.CATEGORY_TASK
                CategoryType.TRIP -> SearchType.CATEGORY_TRIP
                CategoryType.TAG -> SearchType.CATEGORY_TAG
                CategoryType.TAX -> SearchType.CATEGORY_TAX
                CategoryType.DISCOUNT -> SearchType.CATEGORY_DISCOUNT
                CategoryType.SHIPPING -> SearchType.CATEGORY_SHIPPING
            }
            val searchIntent = Intent(activity, SearchActivity::class.java)
            searchIntent.putExtra("invoicely.extra.search.type", searchType)
            searchIntent.putExtra("invoicely.extra.search.need_return", true)
            // Request code 100 sends the reply to the first branch of onActivityResult.
            activity.startActivityForResult(searchIntent, 100)
            // Passing no-animation resources for both enter and exit makes the switch to search
            // happen without a transition.
            activity.overridePendingTransition(R.anim.no_animation, R.anim.no_animation)
        }

        @JvmStatic
        fun deliverItem(activity: SelectCategoryItemActivity, item: CategoryDto) {
            activity.finishWithItem(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or empty results are ignored, which leaves this screen open for another pick.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return
        }
        when (requestCode) {
            // Returned from the search screen with the id of the picked item
            100 -> {
                // A missing id also ends handling without any effect.
                val localId = data.getStringExtra("invoicely.extra.search.selected_item_id") ?: return
                val categoryType = intent.getSerializableExtra("invoicely.extras.category.type") as CategoryType
                // The lookup runs in viewModelScope, so it is cancelled when the view model is
                // cleared. Nothing here waits for it, and this branch does not finish the activity
                // itself.
                viewModel.viewModelScope.launch { CategoryByLocalIdCoroutine(viewModel, categoryType, localId).run() }
            }
            // Returned from the category detail screen with a newly created item
            200 -> {
                val categoryItem = data.getParcelableExtra<CategoryDto>("invoicely.extras.category.item")
                // A newly created item is returned to the caller at once, with no lookup.
                finishWithItem(categoryItem)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_category_item)
        // A missing or wrongly typed extra fails here, before any view is configured.
        val categoryType = intent.getSerializableExtra("invoicely.extras.category.type") as? CategoryType
                ?: throw IllegalStateException("No category type passed")
        val rootView: SearchAppBarLayout = findViewById(ViewIds.selectCategoryItemAppBar)
        setSupportActionBar(rootView.findViewById(ViewIds.toolBar))
        val leftIcon = R.drawable.ic_arrow_back_white_24dp
        val searchTitle = when (categoryType) {
            CategoryType.ITEM -> getString(R.string.select_category_item_search_bar_hint)
            CategoryType.EXPENSE -> getString(R.string.select_category_expense_search_bar_hint)
            CategoryType.TASK -> getString(R.string.select_category_task_search_bar_hint)
            CategoryType.TRIP -> getString(R.string.select_category_trip_search_bar_hint)
            CategoryType.TAG -> getString(R.string.select_category_tag_search_bar_hint)
            CategoryType.TAX -> getString(R.string.select_category_tax_search_bar_hint)
            CategoryType.DISCOUNT -> getString(R.string.select_category_discount_search_bar_hint)
            CategoryType.SHIPPING -> getString(R.string.select_category_shipping_search_bar_hint)
        }
        // The bar starts in the inactive search state, with the type-specific hint as its title
        // and the back arrow as its left icon.
        val toolbarViewState = ToolbarViewState.SearchState.InactiveSearch(searchTitle, true, leftIcon, backgroundColor = R.color.color_background_appbar)
        rootView.apply {
            this.state = toolbarViewState
            // Each listener receives this activity and the type rather than a lambda.
            this.onLeftIconClickListener = ActivityClickListener(this@SelectCategoryItemActivity, categoryType)
            this.onSearchClickListener = CategorySelectClickListener(this@SelectCategoryItemActivity, categoryType)
        }
        // Every CategoryDto emitted ends the activity with a result. Because this activity is the
        // lifecycle owner, delivery stops once it is destroyed.
        viewModel.categoryData.observe(
            this@SelectCategoryItemActivity,
            Observer<CategoryDto> {
                deliverItem(this@SelectCategoryItemActivity, it)
            })
        // Uses replace rather than add, so a recreated activity swaps out the restored fragment
        // instead of stacking a second list.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.selectCategoryItemContentFrame, CategoryListFragment.newInstance(categoryType, editMode = false), "invoicely.tags.custom_item")
            .commit()
        val createCategoryFab: FloatingActionButton = findViewById(ViewIds.selectCategoryItemCreateItemFab)
        // Request code 200 routes the created item to the second branch of onActivityResult.
        createCategoryFab.setOnClickListener { startActivityForResult(CategoryDetailActivity.createIntent(this, categoryType, true), 200) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's home button acts like system back; the super call still runs
                // afterwards, and its value is returned.
                onBackPressedDispatcher.onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun finishWithItem(categoryDto: CategoryDto) {
        var resultIntent: Intent = Intent()
        // Echoes the requested type back to the caller. The safe cast yields null instead of
        // throwing if the extra is absent.
        val categoryType: CategoryType? = this.intent.getSerializableExtra("invoicely.extras.category.type") as? CategoryType
        resultIntent =
            resultIntent.putExtra("invoicely.extras.category.item", categoryDto)
                .putExtra("invoicely.extras.category.type", categoryType)
        // setResult must come before finish so the caller receives RESULT_OK with both extras.
        this.setResult(Activity.RESULT_OK, resultIntent)
        this.finish()
    }
}
