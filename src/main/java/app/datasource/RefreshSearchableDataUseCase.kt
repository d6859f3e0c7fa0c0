/*
 * Refreshes the client, statement and tracker lists through one suspending call.
 */
package app.datasource

import app.clients.ClientListUpdateUseCase
import app.services.trackers.timer.TrackerListUpdater
import app.statement.editor.StatementListUpdater

class RefreshSearchableDataUseCase(
    private val clientListUpdateUseCase: ClientListUpdateUseCase,
    private val statementListUpdateUseCase: StatementListUpdater,
    private val trackerListUpdateUseCase: TrackerListUpdater
) {
    /**
     * Updates run in this order, each finishing before the next starts, and an exception stops the
     * remaining ones and reaches the caller.
     */
    suspend fun refreshData() {
        clientListUpdateUseCase.updateClients()
        statementListUpdateUseCase.updateStatements()
        trackerListUpdateUseCase.updateTrackers()
    }
}
