/*
 * Sets the avatar on each other-business row when bound; rows lacking a view model or business
 * keep their current image.
 */
package app.di.holders

import app.ui.binding.ImageBinding2
import com.github.nitrico.lastadapter.Holder

object BusinessItemBinder : (Holder<ImageBinding2>) -> Unit {
    override fun invoke(holder: Holder<ImageBinding2>) {
        holder.binding.viewModel?.business?.let { business ->
            holder.binding.imageView.setImageDrawable(createAvatar(business))
        }
    }
}
