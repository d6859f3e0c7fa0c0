/*
 * Builds Material chips for files, links and tags and appends them to a ChipGroup. All three
 * adders go through createChip, which sets the text, white text, a white close-icon tint,
 * close-icon visibility and a background colour resource. The adders differ in background colour
 * and in whether a tap listener is attached. File chips can also show a spinning progress drawable
 * as their icon.
 */
package app.invoice.forms

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.tracker.model.Link
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.ShortFileInfo
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

/** Adds a chip for a file; while [loading] it shows a spinning progress icon. */
internal fun addFileChip(chipGroup: ChipGroup, fileInfo: ShortFileInfo, closeIconVisible: Boolean, loading: Boolean, onCloseIconClickListener: View.OnClickListener, onClickListener: View.OnClickListener) {
    val context = chipGroup.context
    // A null file name shows the loading text resource instead.
    val fileName = fileInfo.fileName ?: chipGroup.context.getString(R.string.chip_file_text_loading)
    val createChip = createChip(context, fileName, R.color.chip_pricing_item, closeIconVisible, onCloseIconClickListener)
    createChip.setOnClickListener(onClickListener)
    val chipIcon: Drawable?
    if (loading) {
        val drawable = CircularProgressDrawable(createChip.context)
        drawable.setStyle(CircularProgressDrawable.DEFAULT)
        drawable.setColorSchemeColors(ContextCompat.getColor(createChip.context, R.color.invoicely_orange))
        // start() begins the spinning animation; without it the progress drawable stays still.
        drawable.start()
        chipIcon = drawable
    } else {
        // When not loading, the chip keeps the icon it already has, so the setChipIcon call below
        // reassigns the same drawable.
        chipIcon = createChip.chipIcon
    }
    createChip.setChipIcon(chipIcon)
    chipGroup.addView(createChip)
}

/**
 * Link chips show the link's visibleName in the link colour and respond to taps as well as to the
 * close icon.
 */
internal fun addLinkChip(chipGroup: ChipGroup, link: Link, closeIconVisible: Boolean, onCloseIconClickListener: View.OnClickListener, onClickListener: View.OnClickListener) {
    val createChip = createChip(chipGroup.context, link.visibleName, R.color.chip_link, closeIconVisible, onCloseIconClickListener)
    createChip.setOnClickListener(onClickListener)
    chipGroup.addView(createChip)
}

/**
 * Tag chips get only the close-icon listener and no tap listener.
 */
internal fun addTagChip(chipGroup: ChipGroup, tag: String, closeIconVisible: Boolean, onCloseIconClickListener: View.OnClickListener) {
    chipGroup.addView(createChip(chipGroup.context, tag, R.color.chip_tag, closeIconVisible, onCloseIconClickListener))
}

/**
 * Only creates and configures the chip; adding it to a group is left to the caller.
 */
internal fun createChip(context: Context, text: String, backgroundColorRes: Int, closeIconVisible: Boolean, onCloseIconClickListener: View.OnClickListener): Chip {
    val chip = Chip(context, null)
    chip.setText(text)
    // -1 is the ARGB int 0xFFFFFFFF, opaque white, matching the white close-icon tint.
    chip.setTextColor(-1)
    chip.setCloseIconVisible(closeIconVisible)
    chip.setChipBackgroundColorResource(backgroundColorRes)
    chip.setCloseIconTintResource(R.color.white)
    chip.setOnCloseIconClickListener(onCloseIconClickListener)
    return chip
}
