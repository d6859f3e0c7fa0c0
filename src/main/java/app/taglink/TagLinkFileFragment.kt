/*
 * Drives the tag and file pickers through activity results. openTagPicker and attachFile start
 * them under fixed request codes, a permission grant resumes a pending file pick, and
 * onActivityResult turns the returned tag or file into view-model calls. Every entry point returns
 * quietly when the fragment has no context.
 */
package app.taglink

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.additionalinfo.FileHelper
import app.category.editor.CategoryDto
import app.presentation.home.BaseFragment
import com.galrodex.invoicely.android.data.model.CategoryType
import com.galrodex.invoicely.android.data.model.ShortFileInfo
import com.galrodex.invoicely.android.ui.category.select.SelectCategoryItemActivity

/**
 * Base of the detail fragments whose item carries tags, links and files: it opens the tag and
 * file pickers and hands their results to the view model.
 */
abstract class TagLinkFileFragment<B : ViewDataBinding, VM : TagLinkFileViewModel> : BaseFragment<B, VM>() {

    fun inflateLayout(layoutResId: Int, inflater: LayoutInflater, container: ViewGroup?): View =
        inflateBinding(layoutResId, inflater, container)

    @Suppress("DEPRECATION")
    fun openTagPicker() {
        val context = context ?: return
        startActivityForResult(SelectCategoryItemActivity.createIntent(context, CategoryType.TAG), REQUEST_CODE_TAG)
    }

    /**
     * Without storage permission the picker opens only after onRequestPermissionsResult reports a
     * grant.
     */
    fun attachFile() {
        val context = context ?: return
        if (FileHelper.hasPermission(context)) {
            FileHelper.openPicker(this, REQUEST_CODE_FILE)
        } else {
            FileHelper.requestPermission(this, REQUEST_CODE_FILE)
        }
    }

    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val context = context ?: return
        // This checks the permission again rather than reading grantResults, so a denial simply
        // ends the flow.
        if (requestCode == REQUEST_CODE_FILE && FileHelper.hasPermission(context)) {
            FileHelper.openPicker(this, REQUEST_CODE_FILE)
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled pickers and results without data end here for both request codes.
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            REQUEST_CODE_TAG -> {
                // The category comes back as a parcelable under this extra key; if it is missing,
                // nothing is added.
                data.getParcelableExtra<CategoryDto>("invoicely.extras.category.item")
                    ?.let { viewModel.addTag(it.name) }
            }
            REQUEST_CODE_FILE -> {
                val context = context ?: return
                val uri = data.data ?: return
                // Both a display name and a File for the content are required. The info starts
                // with no id or url and points at the local file until the upload replaces it.
                val name = FileHelper.getFileName(context, uri) ?: return
                FileHelper.getFile(context, uri)?.let { file ->
                    viewModel.addFile(file, ShortFileInfo(id = null, fileName = name, uri = Uri.fromFile(file), url = null))
                }
            }
        }
    }

    private companion object {
        // 100 is taken by the tracker detail's client picker.
        const val REQUEST_CODE_TAG = 300
        /**
         * This code serves both the permission request and the picker result, which links the two
         * steps.
         */
        const val REQUEST_CODE_FILE = 350
    }
}
