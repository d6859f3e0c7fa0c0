package com.galrodex.invoicely.android.data.repository

import android.net.Uri
import com.galrodex.invoicely.android.data.model.FileInfo
import io.reactivex.Observable
import okhttp3.MultipartBody

/**
 * Files are keyed by remote id; the local Uri is a separate field that can be replaced after
 * upload without touching the remote record.
 */
interface FileRepository {
    /**
     * Gets all files
     * @return Observable list of files
     */
    fun allByBusiness(): Observable<List<FileInfo>>

    /**
     * Uploads local file to remote
     * @param filePart File part for upload
     * @param uri Local path for replacing
     * @return The created remote file info
     */
    suspend fun uploadFile(
        filePart: MultipartBody.Part,
        uri: Uri?,
    ): FileInfo

    /**
     * Fetches all files from remote
     */
    suspend fun fetch()

    /**
     * Updates local path by remote id
     * @param remoteId Remote id for file
     * @param newUri New uri for replacing
     */
    fun updateLocalUri(remoteId: String, newUri: Uri?)

    /**
     * Deletes file by remote id
     * @param remoteId Remote id for file
     */
    suspend fun deleteById(remoteId: String)

    /**
     * Get all file Info
     * @return list of file info
     */
    suspend fun all(): List<FileInfo>
}
