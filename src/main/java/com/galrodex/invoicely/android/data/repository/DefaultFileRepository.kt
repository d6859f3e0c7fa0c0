/*
 * Keeps file metadata for the current business in step between a remote service and a local data
 * source. Delete, fetch and upload first look up the current business's remote id and call the
 * remote service, then update local records, so a remote call that throws leaves local data
 * unchanged. The listing stream follows changes of business. A fetch replaces stored file data but
 * keeps each file's local URI.
 */
package com.galrodex.invoicely.android.data.repository

import android.net.Uri
import androidx.core.net.toFile
import com.galrodex.invoicely.android.data.local.LocalDataSource
import com.galrodex.invoicely.android.data.model.FileInfo
import com.galrodex.invoicely.android.data.remote.RemoteDataService
import com.galrodex.invoicely.android.data.toFileInfo
import app.auth.BusinessStorage
import io.reactivex.Observable
import okhttp3.MultipartBody

public class DefaultFileRepository(
    @JvmField val dataSource: LocalDataSource<FileInfo>,
    @JvmField val remoteService: RemoteDataService,
    @JvmField val businessStorage: BusinessStorage,
    @JvmField val repositoryBusinessHelper: RepositoryBusinessHelper,
) : FileRepository {

    override suspend fun all(): List<FileInfo> =
        dataSource.all(businessStorage.getCurrentBusiness().remoteId)

    /**
     * switchMap drops the query for the previous business, so only files of the latest current
     * business are emitted.
     */
    override fun allByBusiness(): Observable<List<FileInfo>> =
        repositoryBusinessHelper.currentBusinessObservable().switchMap { business ->
            dataSource.allByBusiness(business.remoteId)
        }

    override suspend fun deleteById(fileId: String) {
        val businessId = businessStorage.getCurrentBusiness().remoteId
        // Throws NumberFormatException for a non-numeric id before anything local changes.
        remoteService.deleteFile(businessId, fileId.toLong())
        // The URI is read before remove, since the record can no longer be looked up afterwards.
        val fileInfo = dataSource.byHash(fileId)
        val localUri = fileInfo?.localUri
        dataSource.remove(fileId)
        if (localUri != null) {
            // Removing the local copy is best effort; failures are ignored.
            runCatching { localUri.toFile().delete() }
        }
    }

    override suspend fun fetch() {
        val businessId = businessStorage.getCurrentBusiness().remoteId
        val files = remoteService.getFiles(businessId)
        val existingFiles = dataSource.all(businessId)
        // Each response keeps the local URI of the stored record with the same remote id, or null
        // for a file not yet stored.
        val fileInfoList = files.map { fileInfoResponse ->
            fileInfoResponse.toFileInfo(
                businessId,
                existingFiles.find {
                    fileInfoResponse.id == it.remoteId
                }?.localUri,
            )
        }
        dataSource.saveOrUpdate(fileInfoList)
        // Local records missing from the response are removed, so an empty response clears every
        // local file of the business.
        existingFiles.filter { existing -> files.none { it.id == existing.remoteId } }
            .forEach { dataSource.remove(it.remoteId.toString()) }
    }

    override fun updateLocalUri(fileId: String, uri: Uri?) {
        // Does nothing when no record exists for fileId; a null uri clears the stored one.
        dataSource.byHash(fileId)?.copy(localUri = uri)?.let {
            dataSource.saveOrUpdate(listOf(it))
        }
    }

    override suspend fun uploadFile(file: MultipartBody.Part, localUri: Uri?): FileInfo {
        val businessId = businessStorage.getCurrentBusiness().remoteId
        val fileInfoResponse = remoteService.uploadFile(businessId, file)
        val fileInfo = fileInfoResponse.toFileInfo(businessId, localUri)
        dataSource.saveOrUpdate(listOf(fileInfo))
        return fileInfo
    }
}
