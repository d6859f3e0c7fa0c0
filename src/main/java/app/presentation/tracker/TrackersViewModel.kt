/*
 * Starts observing the trackers feature when created. When cleared, it stops the feature
 * controller and clears its subscriptions.
 */
package app.presentation.tracker

import app.presentation.home.BaseViewModel
import app.statement.factory.FeatureController
import com.galrodex.invoicely.android.data.model.Feature

class TrackersViewModel(
    val lockedFeatureController: FeatureController
) : BaseViewModel() {

    init {
        lockedFeatureController.observeFeature(Feature.TRACKERS)
    }

    override fun onCleared() {
        lockedFeatureController.stop()
        disposables.clear()
    }
}
