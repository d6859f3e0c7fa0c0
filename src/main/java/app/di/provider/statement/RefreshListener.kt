/*
 * Listener that starts a remote statement fetch on the view model each time its action fires.
 */
package app.di.provider.statement

import app.statement.factory.FeatureController

class RefreshListener(private val viewModel: StatementListViewModel) : FeatureController.ActionListener {

    override fun onAction() {
        viewModel.fetchRemoteStatements()
    }
}
