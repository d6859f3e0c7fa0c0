package app.di.holders

import app.ui.binding.ImageBinding2
import e.d.a.a.d

/**
 * Switches to the tapped business and closes the switcher.
 */
class BusinessItemClickListener(private val parent: BusinessSwitcherFragment) : (d<ImageBinding2>) -> Unit {
    override fun invoke(holder: d<ImageBinding2>) {
        // A row with no bound business is ignored and the dialog stays open.
        holder.u.viewModel?.business?.let { business ->
            parent.viewModel.businessSwitcher.switchBusiness(business)
            parent.dismiss()
        }
    }
}
