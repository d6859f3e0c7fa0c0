/*
 * Shows an alert dialog with name and URL fields for adding a link or editing the one stored in
 * its arguments. It is in edit mode whenever the arguments hold a link, which newInstance always
 * supplies; otherwise it creates. On confirm a new Link is built from the fields and handed to the
 * matching listener, or to the parent fragment or activity when no listener field is assigned.
 */
package app.tracker.model

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.galrodex.invoicely.android.R

class LinkDialog : DialogFragment() {

    /**
     * newInstance never sets this; when unassigned, creating a link falls back to a host
     * fragment or activity that implements the listener.
     */
    lateinit var createListener: CreateListener
    /**
     * Set only by newInstance; a dialog rebuilt by the system through the empty constructor starts
     * without it, so edit results then go to a host implementing EditListener.
     */
    lateinit var editListener: EditListener

    companion object {

        fun newInstance(link: Link, editListener: EditListener): LinkDialog {
            val fragment = LinkDialog()
            fragment.editListener = editListener
            val args = Bundle()
            args.putParcelable("invoicely.extra.link", link)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = this.context ?: throw IllegalStateException("The context cannot be null")
        // A null link, from missing arguments or a missing key, selects create mode with empty
        // fields.
        val link: Link? = arguments?.getParcelable("invoicely.extra.link")
        val contentLayout = LinearLayout(context)
        contentLayout.orientation = LinearLayout.VERTICAL
        contentLayout.setPadding(contentLayout.resources.getDimensionPixelOffset(R.dimen.padding_input_content), 0,
                                 contentLayout.resources.getDimensionPixelOffset(R.dimen.padding_input_content), 0)
        val nameInput = EditText(context)
        nameInput.isSingleLine = true
        nameInput.imeOptions = EditorInfo.IME_ACTION_NEXT
        nameInput.hint = getString(R.string.dialog_detail_link_hint_title)
        nameInput.setText(link?.visibleName)
        val urlInput = EditText(context)
        urlInput.isSingleLine = true
        urlInput.imeOptions = EditorInfo.IME_ACTION_DONE
        urlInput.inputType = InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS
        urlInput.hint = getString(R.string.dialog_detail_link_hint_url)
        urlInput.setText(link?.url)
        contentLayout.addView(nameInput)
        contentLayout.addView(urlInput)
        val title = if (link == null) R.string.dialog_detail_link_title_create else R.string.dialog_detail_link_title_edit
        val builder = AlertDialog.Builder(context, R.style.InvoicelyAlertDialogTheme)
        builder.setTitle(title)
        builder.setView(contentLayout)
        builder.setPositiveButton(R.string.dialog_input_positive_button) { dialog, _ ->
            val newLink = Link(nameInput.text.toString(), urlInput.text.toString())
            // When no listener is assigned and neither parent fragment nor activity implements the
            // interface, the ?. call is skipped and the new link is dropped without error.
            if (link == null) {
                (if (::createListener.isInitialized) createListener
                 else parentFragment as? CreateListener ?: activity as? CreateListener)?.onLinkCreated(newLink)
            } else {
                (if (::editListener.isInitialized) editListener
                 else parentFragment as? EditListener ?: activity as? EditListener)?.onLinkEdited(newLink)
            }
            // Both buttons close through cancel, so the dialog ends the same way whether or not a
            // link was passed on.
            dialog.cancel()
        }
        builder.setNegativeButton(R.string.dialog_input_negative_button, CancelClickListener)
        return builder.create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * One stateless object serves every dialog instance, since it only closes the dialog it is
     * given.
     */
    private object CancelClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) = dialog.cancel()
    }

    interface CreateListener {
        fun onLinkCreated(link: Link)
    }

    interface EditListener {
        fun onLinkEdited(link: Link)
    }

}
