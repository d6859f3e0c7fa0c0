/*
 * Wraps the local data source for Client records in a single-property holder.
 */
package app.datasource

import com.galrodex.invoicely.android.data.local.LocalDataSource
import com.galrodex.invoicely.android.data.model.Client

class ClientSources(
    val localClientDataSource: LocalDataSource<Client>
)
