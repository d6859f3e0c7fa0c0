/*
 * Lists the business's files under a search app bar. The bar's buttons and the list's menu items
 * all go through ManageFilesClickListener with a numeric kind. The floating button opens the
 * system document picker. A picked URI is turned into a file and uploaded by UploadFileCoroutine
 * in the view model's scope. Search opens SearchActivity restricted to files and returns nothing.
 */
package com.galrodex.invoicely.android.ui.business_settings.manage_files

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.viewModelScope
import app.additionalinfo.FileHelper
import app.di.download.UploadFileCoroutine
import kotlinx.coroutines.launch
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import app.databinding.ViewIds
import app.di.download.FileListFragment
import app.di.download.FilesListViewModel
import app.di.factories.download.SearchType
import app.extensions.showToast
import app.presentation.home.BaseActivity
import app.presentation.home.ViewModelFactory
import app.ui.binding.FileListBaseBinding2
import app.ui.widget.ToolbarViewState
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.ui.custom.SearchAppBarLayout
import com.galrodex.invoicely.android.ui.search.SearchActivity
import com.google.android.material.floatingactionbutton.FloatingActionButton
import javax.inject.Inject
import unnamed.ManageFilesClickListener

/**
 * Lists the business's files with [FileListFragment] in [R.id.fileListContentFrame]; the
 * fragment shares this activity's [FilesListViewModel]. The search bar searches the files.
 */
class ManageFilesActivity : BaseActivity<FileListBaseBinding2, FilesListViewModel>() {

    @Inject
    override lateinit var viewModelFactory: ViewModelFactory<FilesListViewModel>

    override val viewModel: FilesListViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(FilesListViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_file_list)

        val appBar = findViewById<SearchAppBarLayout>(R.id.fileListAppBar)
        // The toolbar lives inside the custom app bar, so it is looked up there before being
        // installed as the action bar.
        setSupportActionBar(appBar.findViewById<Toolbar>(ViewIds.toolBar))
        // The bar starts inactive, showing the search hint and the back arrow icon on the app bar
        // background colour.
        appBar.state = ToolbarViewState.SearchState.InactiveSearch(
            getString(R.string.main_search_bar_hint),
            true,
            R.drawable.ic_arrow_back_white_24dp,
            backgroundColor = R.color.color_background_appbar
        )
        // Kind 0 is back (leaving edit mode first), kind 2 the search.
        appBar.onLeftIconClickListener = ManageFilesClickListener(0, this)
        appBar.onSearchClickListener = ManageFilesClickListener(2, this)
        // The button picks a document, which onActivityResult uploads.
        findViewById<FloatingActionButton>(R.id.fileListCreateItemFab).setOnClickListener {
            @Suppress("DEPRECATION")
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE), REQUEST_UPLOAD)
        }

        // Only errors are shown here; the list fragment reads the same view model instance for
        // everything else.
        viewModel.errorMessages.observe(this) { showToast(it.message, Gravity.TOP or Gravity.CENTER_HORIZONTAL) }

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fileListContentFrame, FileListFragment(), "invoicely.tags.files")
                .commit()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // All three conditions are needed: a cancelled picker returns RESULT_CANCELED and usually
        // no data, so nothing is uploaded.
        if (requestCode == REQUEST_UPLOAD && resultCode == RESULT_OK && uri != null) {
            // When no file can be made from the URI, the result is dropped silently.
            val file = FileHelper.getFile(this, uri) ?: return
            // Runs in viewModelScope, so the upload continues across rotation.
            viewModel.viewModelScope.launch { UploadFileCoroutine(viewModel, file).run() }
        }
    }

    /** The list's menu: Edit and Delete are the edit/delete button (kind 1), Cancel leaves edit mode (kind 0). */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Both items go to kind 1, with null in place of a clicked view.
            R.id.action_saved_item_edit, R.id.action_saved_item_delete -> ManageFilesClickListener(1, this).onClick(null)
            R.id.action_saved_item_cancel -> ManageFilesClickListener(0, this).onClick(null)
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    companion object {
        /**
         * Matched in onActivityResult to recognise the picker's result among any others this
         * activity receives.
         */
        private const val REQUEST_UPLOAD = 350

        /**
         * Opens the search over the files; a file found there is opened from the search screen.
         */
        @JvmStatic
        fun handleActionClick(activity: ManageFilesActivity) {
            val intent = Intent(activity, SearchActivity::class.java)
                .putExtra("invoicely.extra.search.type", SearchType.FILES)
                .putExtra("invoicely.extra.search.need_return", false)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.no_animation, R.anim.no_animation)
        }
    }
}
