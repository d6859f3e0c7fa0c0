/*
 * Keeps the local client store and a hash-to-display-name map in step whenever a tracker
 * repository meets a client. Subclasses supply the rest of the tracker repository.
 */
package com.galrodex.invoicely.android.data.repository

import com.galrodex.invoicely.android.data.local.LocalDataSource
import com.galrodex.invoicely.android.data.model.Client
import com.galrodex.invoicely.android.data.model.Tracker
import app.ui.common.Formatting

abstract class DefaultTrackerRepository<T : Tracker>(
    val clientDataSource: LocalDataSource<Client>,
    val clientNameMap: MutableMap<String, String>,
) : TrackerRepository<T> {

    override fun addClientIfNotInDatabase(client: Client) {
        // A client is written only when no stored client has its hash, or when the stored client's
        // deleted flag differs. For example, a stored client with deleted = false is replaced by
        // an incoming one with deleted = true. The name map is refreshed before the save.
        if (clientDataSource.byHash(client.hash) == null || clientDataSource.byHash(client.hash)?.deleted != client.deleted) {
            clientNameMap[client.hash] = Formatting.DisplayName.of(client).text()
            clientDataSource.saveOrUpdate(listOf(client))
        }
    }
}
