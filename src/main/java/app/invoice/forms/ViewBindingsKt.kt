/*
 * Top-level helpers push values into views and wire editors to them. The amount binders show a
 * line item value with two decimals, reparse it on focus loss, store it on the item and post a
 * change notice to the statement editor. bindAttachments rebuilds a chip group from the editor's
 * links, file names and files. The rest set label styling, visibility, colors and editability on
 * one view.
 */
@file:JvmName("ViewBindingsKt")

package app.invoice.forms

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.extensions.dp
import app.extensions.resolveColor
import app.auth.BaseTagLinkFileEditor
import app.statement.editor.BaseStatementEditor
import app.statement.editor.EditableLineItem
import com.galrodex.invoicely.android.R
import com.google.android.material.chip.ChipGroup
import java.text.DecimalFormat
import java.text.ParseException

/**
 * Required labels get an asterisk, so "Name" becomes "Name*" with a bold span from index 4 to 5.
 * Optional labels are set as plain text.
 */
fun setLabel(view: TextView, label: String, required: Boolean) {
    view.text = if (required) {
        val builder = SpannableStringBuilder()
        builder.append(label)
        builder.append('*')
        // the trailing asterisk is shown in bold
        builder.setSpan(
            StyleSpan(Typeface.BOLD),
            builder.length - '*'.toString().length,
            builder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder
    }
    else {
        label
    }
}

/**
 * Same result as setLabel with required set to true.
 */
fun setRequiredLabel(view: TextView, label: String) {
    val builder = SpannableStringBuilder()
    builder.append(label)
    builder.append('*')
    // the trailing asterisk is shown in bold
    builder.setSpan(
        StyleSpan(Typeface.BOLD),
        builder.length - '*'.toString().length,
        builder.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    view.text = builder
}

/**
 * Shows the quantity with two decimals, so 1.5 appears as "1.50". On focus loss the value is
 * parsed, reformatted and stored.
 */
fun bindAmount(view: EditText, item: EditableLineItem, editor: BaseStatementEditor) {
    val formatter = DecimalFormat("0.00")
    view.setText(formatter.format(item.quantity))
    view.setOnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            try {
                // The outer finally posts the notification after either branch, even if the
                // fallback throws.
                try {
                    val value = formatter.parse(view.text.toString()).toDouble()
                    view.setText(formatter.format(value))
                    item.quantity = value
                }
                catch (e: ParseException) {
                    // Text with no leading number is replaced by "0.00", which reparses to 0.0.
                    view.setText(formatter.format(0L))
                    val value = formatter.parse(view.text.toString()).toDouble()
                    item.quantity = value
                }
            }
            finally {
                // Posting defers notifyChanged to a later turn of the UI thread, after the focus
                // change has been handled.
                view.post {
                    editor.notifyChanged()
                }
            }
        }
    }
}

/**
 * Works like bindAmount but on the nullable rate. A null rate is shown as "0.00", and leaving the
 * field sets the rate to a number.
 */
fun bindOptionalAmount(view: EditText, item: EditableLineItem, editor: BaseStatementEditor) {
    val formatter = DecimalFormat("0.00")
    view.setText(formatter.format(item.rate ?: 0.0))
    view.setOnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            try {
                try {
                    val value = formatter.parse(view.text.toString()).toDouble()
                    view.setText(formatter.format(value))
                    item.rate = value
                }
                catch (e: ParseException) {
                    view.setText(formatter.format(0L))
                    val value = formatter.parse(view.text.toString()).toDouble()
                    item.rate = value
                }
            }
            finally {
                view.post {
                    editor.notifyChanged()
                }
            }
        }
    }
}

/**
 * Clears the group, then adds chips for links, then file names, then files. Each removal action
 * does nothing while uploading. Otherwise it removes the item from a copy of the list, assigns the
 * copy back and refreshes the editor.
 */
fun bindAttachments(chipGroup: ChipGroup, editor: BaseTagLinkFileEditor) {
    chipGroup.removeAllViews()
    for (link in editor.tagLinks) {
        // The loading flag is read as each chip is built, so a chip keeps that value until the
        // next rebind.
        val isLoading = editor.isLoading
        addLinkChip(chipGroup, link, isLoading, {
            if (!editor.isUploading) {
                val list = editor.tagLinks.toMutableList()
                list.remove(link)
                editor.tagLinks = list // invoke setter method
                editor.refresh()
            }
        }, LinkEditClickListener(editor, link, chipGroup.context))
    }
    for (fileName in editor.fileNames) {
        val isLoading = editor.isLoading
        addTagChip(chipGroup, fileName, isLoading, {
            if (!editor.isUploading) {
                val list = editor.fileNames.toMutableList()
                list.remove(fileName)
                editor.fileNames = list // invoke setter method
                editor.refresh()
            }
        })
    }
    for (fileInfo in editor.files) {
        val isLoading = editor.isLoading
        // a file without a name is shown as still downloading
        val isDownloading = when {
            fileInfo.fileName.isNullOrEmpty() -> true
            else -> editor.downloadStorage.isRunning(fileInfo.id.toString())
        }
        addFileChip(chipGroup, fileInfo, isLoading, isDownloading, {
            if (!editor.isUploading) {
                // Before the file leaves the list, any running download for it is removed from
                // storage. Files without an id skip this step.
                fileInfo.id?.let {
                    if (editor.downloadStorage.isRunning(it.toString())) {
                        editor.downloadStorage.removeDownload(it.toString())
                    }
                }
                val list = editor.files.toMutableList()
                list.remove(fileInfo)
                editor.files = list // invoke setter method
                editor.refresh()
            }
        }, FileClickListener(
            fileInfo,
            chipGroup.context,
            chipGroup,
            editor
        )
        )
    }
}

fun setColorFilter(view: ImageView, color: Int) {
    view.setColorFilter(color)
}

/**
 * Passing 0 for every position clears all compound drawables. Passing the check icon shows it at
 * the right of the text.
 */
fun setCheckIcon(view: TextView, show: Boolean) {
    if (show) {
        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check_black_24dp, 0)
    } else {
        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }
}

fun setLoading(view: SwipeRefreshLayout, loading: Boolean) {
    view.isRefreshing = loading
}

/**
 * GONE is used rather than INVISIBLE, so a hidden view takes no layout space.
 */
fun setVisible(view: View, visible: Boolean) {
    view.setVisibility(if (visible) View.VISIBLE else View.GONE)
}

fun setHighlighted(view: View, highlighted: Boolean) {
    view.setBackgroundColor(
        ContextCompat.getColor(view.context, when {
            highlighted -> R.color.color_background_settings
            else -> R.color.color_background
        })
    )
}

fun setBackgroundColorInt(view: View, color: Int) {
    view.setBackgroundColor(color)
}

/**
 * Switches a field between an editable look and a read-only look. Both keep the same minimum
 * height. The read-only look adds 4dp vertical padding and drops the background and focus.
 */
fun setEditable(view: EditText, editable: Boolean) {
    view.includeFontPadding = false
    view.minHeight = view.resources.getDimensionPixelSize(R.dimen.field_editable_min_height)
    if (editable) {
        view.setPadding(8.dp, 0, 8.dp, 0)
        view.setBackgroundResource(R.drawable.bg_editable_text_background)
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.isClickable = true
        // Puts the caret after the last character, at 3 for "abc" and at 0 for empty text.
        view.setSelection(when {
            view.text.isNotEmpty() -> view.text.length
            else -> 0
        })
    }
    else {
        view.setPadding(8.dp, 4.dp, 8.dp, 4.dp)
        view.setBackgroundResource(0)
        view.isFocusable = false
        view.isFocusableInTouchMode = false
        view.isClickable = false
    }
}

fun setEditableBackground(view: View, editable: Boolean) {
    if (editable) {
        view.setBackgroundResource(R.drawable.bg_editable_text_background)
    }
    else {
        view.setBackgroundResource(0)
    }
}

fun setImageResourceId(imageView: ImageView, id: Int) {
    imageView.setImageResource(id)
}

/**
 * The resolved color is applied as the background tint, not as a tint on the image.
 */
fun setTintColor(imageView: ImageView, colorResourceId: Int) {
    imageView.backgroundTintList = ColorStateList.valueOf(imageView.context.resolveColor(colorResourceId))
}
