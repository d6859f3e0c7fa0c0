package app.di.holders

import app.ui.binding.ImageBinding2
import e.d.a.a.d

/**
 * Draws the avatar for an other-business row.
 */
object BusinessItemBinder : (d<ImageBinding2>) -> Unit {
    override fun invoke(holder: d<ImageBinding2>) {
        // Leaves the image untouched when no business is bound.
        holder.u.viewModel?.business?.let { business ->
            holder.u.imageView.setImageDrawable(createAvatar(business))
        }
    }
}
