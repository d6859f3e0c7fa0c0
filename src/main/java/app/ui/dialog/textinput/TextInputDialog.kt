/*
 * Asks the user for one line of text in an alert dialog whose title, hint and input type come from
 * the arguments that newInstance sets. Confirming passes the typed text to the listener and closes
 * the dialog; cancelling only closes it.
 */
package app.ui.dialog.textinput

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.galrodex.invoicely.android.R

class TextInputDialog : DialogFragment() {

    /**
     * Must be assigned before the positive button is tapped; only newInstance assigns it, and a
     * fragment rebuilt by the system through its empty constructor starts without it.
     */
    lateinit var listener: InputListener

    companion object {

        fun newInstance(title: String, hint: String, inputType: Int, listener: InputListener): TextInputDialog {
            val fragment = TextInputDialog()
            fragment.listener = listener
            val args = Bundle()
            args.putString("invoicely.extras.title", title)
            args.putString("invoicely.extras.hint", hint)
            args.putInt("invoicely.extras.input_type", inputType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val title = arguments?.getString("invoicely.extras.title")
        val hint = arguments?.getString("invoicely.extras.hint")
        // getInt returns 0 when the key is missing, so the TYPE_CLASS_TEXT fallback applies only
        // when arguments itself is null.
        val inputType = arguments?.getInt("invoicely.extras.input_type") ?: InputType.TYPE_CLASS_TEXT
        val context = this.context ?: throw IllegalStateException("The context cannot be null")
        val contentLayout = FrameLayout(context)
        contentLayout.setPadding(contentLayout.resources.getDimensionPixelOffset(R.dimen.padding_input_content), 0,
                                 contentLayout.resources.getDimensionPixelOffset(R.dimen.padding_input_content), 0)
        val input = EditText(context)
        input.inputType = inputType
        input.isSingleLine = true
        input.imeOptions = EditorInfo.IME_ACTION_DONE
        input.hint = hint
        contentLayout.addView(input)
        val builder = AlertDialog.Builder(context, R.style.InvoicelyAlertDialogTheme)
        // A null title or hint from missing arguments leaves the dialog untitled or the field
        // without a hint.
        builder.setTitle(title)
        builder.setView(contentLayout)
        // Empty input still reaches onTextEntered, as an empty string.
        builder.setPositiveButton(R.string.dialog_input_positive_button) { dialog, _ ->
            listener.onTextEntered(input.text.toString())
            dialog.cancel()
        }
        builder.setNegativeButton(R.string.dialog_input_negative_button, CancelClickListener)
        return builder.create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private object CancelClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) = dialog.cancel()
    }

    interface InputListener {
        fun onTextEntered(inputText: String)
    }
}
