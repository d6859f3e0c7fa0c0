/*
 * Wraps the local data source for FileInfo records, exposed under the property name
 * localClientDataSource.
 */
package app.datasource

import com.galrodex.invoicely.android.data.local.LocalDataSource
import com.galrodex.invoicely.android.data.model.FileInfo

class FileInfoSources(
    val localClientDataSource: LocalDataSource<FileInfo>
)
