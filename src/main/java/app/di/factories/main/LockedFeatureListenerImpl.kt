/*
 * When the locked-feature controller fires its action, this listener starts the view model's
 * profile fetch again.
 */
package app.di.factories.main

import app.statement.factory.FeatureController

internal class LockedFeatureListenerImpl(private val viewModel: RecurringProfileListViewModel) :
    FeatureController.ActionListener {
    override fun onAction() {
        viewModel.fetchRemoteRecurringProfiles()
    }
}
