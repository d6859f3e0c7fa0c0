/*
 * Shows one category entry, either a saved one identified by a local id or a new one when no id is
 * given. The type must come with the intent, or the screen closes. On first creation the view
 * model is initialised before the fragment is added with the id, type and save-optional flag. A
 * new entry is put straight into editing. The menu offers Save while isMarkedDeleted is true and
 * Edit otherwise; Edit calls delete(). When saved emits, the result is returned if needReturn was
 * asked for, and the screen closes.
 */
package com.galrodex.invoicely.android.ui.category.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import app.di.category.main.CategoryDetailFragment
import app.di.category.main.CategoryDetailViewModel
import app.extensions.showToast
import app.presentation.home.BaseActivity
import app.presentation.home.ViewModelFactory
import app.ui.binding.AppBarContentBinding
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.CategoryType
import com.galrodex.invoicely.android.data.model.toLabel
import javax.inject.Inject

/**
 * Shows [CategoryDetailFragment] in [R.id.itemDetailContentFrame] for a saved item, tax,
 * discount, shipping, task, expense, trip or tag. A new one, once saved, closes the screen and,
 * when the caller asked for it, comes back as "invoicely.extras.category.item".
 */
class CategoryDetailActivity : BaseActivity<AppBarContentBinding, CategoryDetailViewModel>() {

    @Inject
    override lateinit var viewModelFactory: ViewModelFactory<CategoryDetailViewModel>

    override val viewModel: CategoryDetailViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(CategoryDetailViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_item_detail)

        // The safe cast makes a missing type null, which closes the screen before anything is set
        // up.
        val type = intent.getSerializableExtra(EXTRA_TYPE) as? CategoryType
        if (type == null) {
            finish()
            return
        }
        // Null marks a new entry; the create-intent factory for new entries never sets it.
        val localId = intent.getStringExtra(EXTRA_LOCAL_ID)
        // Absent unless the new-entry factory put it, so opening a saved entry never returns a
        // result.
        val needReturn = intent.getBooleanExtra(EXTRA_NEED_RETURN, false)

        setSupportActionBar(findViewById<Toolbar>(R.id.itemDetailToolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The type label is the first title; the name observer below replaces it once a name
        // exists.
        supportActionBar?.title = type.toLabel(resources)

        // The editor must be registered before the fragment looks it up in onCreate.
        if (savedInstanceState == null) {
            // Runs before the fragment is committed, so the fragment finds the view model ready.
            viewModel.initWith(localId, type)
            val fragment = CategoryDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_LOCAL_ID, localId)
                    putSerializable(EXTRA_TYPE, type)
                    // A missing key reads as required saving, as the fragment's own default does.
                    putBoolean(EXTRA_SAVE_OPTIONAL, intent.getBooleanExtra(EXTRA_SAVE_OPTIONAL, true))
                }
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.itemDetailContentFrame, fragment, "invoicely.tags.category_detail")
                .commit()
            // A new one is typed in at once; a saved one is shown until Edit is picked.
            if (localId == null) viewModel.delete()
        }

        // Empty or null names are ignored, so a new entry with a blank name keeps the type label
        // as title.
        viewModel.name.observe(this) { name -> if (!name.isNullOrEmpty()) supportActionBar?.title = name }
        viewModel.error.observe(this) { showToast(it.message, Gravity.TOP or Gravity.CENTER_HORIZONTAL) }
        viewModel.message.observe(this) { showToast(it, Gravity.TOP or Gravity.CENTER_HORIZONTAL) }
        // Closes the screen on every save. Without needReturn no result is set, and the caller
        // gets Activity's default RESULT_CANCELED.
        viewModel.saved.observe(this) { result ->
            if (needReturn) {
                setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra("invoicely.extras.category.item", result.item).putExtra(EXTRA_TYPE, type)
                )
            }
            finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // A screen already closing shows no menu, and the view model is not consulted.
        if (isFinishing) return false
        // Save while the fields are open for editing, else Edit to open them.
        menuInflater.inflate(if (viewModel.isMarkedDeleted()) R.menu.menu_settings_save_changes else R.menu.menu_saved_items_edit_mode_deactivated, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                return true
            }
            R.id.action_saved_item_edit -> {
                // Edit makes the same call a new entry gets on creation, which opens the fields.
                viewModel.delete()
                return true
            }
            R.id.action_settings_save -> {
                // The screen is not closed here; that happens only when the saved stream emits.
                viewModel.save()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val EXTRA_LOCAL_ID = "invoicely.extras.category.local_id"
        private const val EXTRA_TYPE = "invoicely.extras.category.type"
        private const val EXTRA_SAVE_OPTIONAL = "invoicely.extras.category.save_optional"
        private const val EXTRA_NEED_RETURN = "invoicely.extra.category.need_return"

        /**
         * A new category of this type, which must be saved; with needReturn it is handed back.
         */
        @JvmStatic
        fun createIntent(context: Context, type: CategoryType, needReturn: Boolean): Intent =
            Intent(context, CategoryDetailActivity::class.java)
                .putExtra(EXTRA_TYPE, type)
                .putExtra(EXTRA_SAVE_OPTIONAL, false)
                .putExtra(EXTRA_NEED_RETURN, needReturn)

        /**
         * The saved category with this local id.
         */
        @JvmStatic
        fun createIntent(context: Context, localId: String, type: CategoryType, saveOptional: Boolean): Intent =
            Intent(context, CategoryDetailActivity::class.java)
                .putExtra(EXTRA_LOCAL_ID, localId)
                .putExtra(EXTRA_TYPE, type)
                .putExtra(EXTRA_SAVE_OPTIONAL, saveOptional)
    }
}
