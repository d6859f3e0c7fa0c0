package app.di.holders

import app.ui.binding.IconBaseBinding
import e.d.a.a.d

/**
 * Draws the avatar for the current-business row.
 */
object CurrentBusinessBinder : (d<IconBaseBinding>) -> Unit {
    override fun invoke(holder: d<IconBaseBinding>) {
        // Leaves the image untouched when no business is bound.
        holder.u.iconState?.business?.let { business ->
            holder.u.avatarImageView.setImageDrawable(createAvatar(business))
        }
    }
}
