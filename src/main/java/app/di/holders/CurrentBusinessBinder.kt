/*
 * Sets the avatar on the current-business row. The business is read from the binding's iconState
 * only when that value is a CurrentBusiness item; otherwise the image is left unchanged.
 */
package app.di.holders

import app.ui.binding.IconBaseBinding
import com.github.nitrico.lastadapter.Holder

object CurrentBusinessBinder : (Holder<IconBaseBinding>) -> Unit {
    override fun invoke(holder: Holder<IconBaseBinding>) {
        (holder.binding.iconState as? BusinessSwitcherItem.CurrentBusiness)?.business?.let { business ->
            holder.binding.icon.setImageDrawable(createAvatar(business))
        }
    }
}
