/*
 * Holds the business storage, switcher and navigation listener that the switcher fragment and its
 * click handlers reach through it.
 */
package app.di.holders

import app.auth.BusinessStorage
import app.auth.BusinessSwitcher
import app.auth.ItemListener
import app.presentation.home.BaseViewModel

class BusinessSwitcherViewModel(
    val businessStorage: BusinessStorage,
    val businessSwitcher: BusinessSwitcher,
    val authNavigator: ItemListener
) : BaseViewModel()
