/*
 * Handles a tap on the add-business row. It asks the navigation listener to move to the
 * create-business state, then dismisses the switcher, and it does this for every tap because the
 * row carries no data.
 */
package app.di.holders

import app.ui.binding.EmptyBindingBase
import app.auth.transition.AuthState2
import app.auth.transition.AuthTransition
import com.github.nitrico.lastadapter.Holder

class CreateBusinessClickListener(private val parent: BusinessSwitcherFragment) :
    (Holder<EmptyBindingBase>) -> Unit {
    override fun invoke(it: Holder<EmptyBindingBase>) {
        parent.viewModel.authNavigator.onItemSelected(AuthTransition(AuthState2.CREATE_BUSINESS))
        parent.dismiss()
    }
}
