/*
 * Looks up short file info for each requested id by loading all stored files once and matching
 * each id against their remote ids.
 */
package app.file.factory

import com.galrodex.invoicely.android.data.model.ShortFileInfo
import com.galrodex.invoicely.android.data.repository.FileRepository
import com.galrodex.invoicely.android.data.toShortFileInfo

class FindShortFileInfoUseCase(
    private val fileRepository: FileRepository
) {

    suspend fun findListOfShortFileInfoByIds(ids: List<Long>): List<ShortFileInfo> {
        val db = fileRepository.all()
        return ids.filterNotNull().map {
            // When no stored file has this remote id, find yields null and that null is still
            // converted, with the id passed along.
            db.find { item -> item.remoteId == it }.toShortFileInfo(it)
        }
    }
}
