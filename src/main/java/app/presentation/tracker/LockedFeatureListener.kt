/*
 * When the locked-feature controller fires its action, the tracker list is fetched again.
 */
package app.presentation.tracker

import app.statement.factory.FeatureController

class LockedFeatureListener(
    private val viewModel: TrackerListViewModel
) : FeatureController.ActionListener {
    override fun onAction() {
        viewModel.fetchTrackers()
    }
}
