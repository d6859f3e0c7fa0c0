/*
 * Holds a locked-feature controller and stops it when the view model is cleared, before the base
 * class runs its own cleanup.
 */
package app.di.factories.main

import app.presentation.home.BaseViewModel
import app.statement.factory.FeatureController
import javax.inject.Inject

class ProfileLockViewModel @Inject constructor(
    val lockedFeatureController: FeatureController
) : BaseViewModel() {

    override fun onCleared() {
        lockedFeatureController.stop()
        super.onCleared()
    }
}
