/*
 * Each change of the observed flag makes the activity rebuild its options menu.
 */
package app.di.statement

import androidx.lifecycle.Observer

class OptionsMenuObserver(
        val fragment: StatementPaymentListFragment
) : Observer<Boolean?> {

    override fun onChanged(t: Boolean?) {
        fragment.activity?.invalidateOptionsMenu()
    }
}
