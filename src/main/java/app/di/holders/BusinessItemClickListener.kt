/*
 * Handles a tap on another business's row by switching to that business through the fragment's
 * view model, then closing the switcher; rows without a business ignore taps.
 */
package app.di.holders

import app.ui.binding.ImageBinding2
import com.github.nitrico.lastadapter.Holder

class BusinessItemClickListener(private val parent: BusinessSwitcherFragment) : (Holder<ImageBinding2>) -> Unit {
    override fun invoke(holder: Holder<ImageBinding2>) {
        holder.binding.viewModel?.business?.let { business ->
            parent.viewModel.businessSwitcher.switchBusiness(business)
            parent.dismiss()
        }
    }
}
