/*
 * Declares a store of download ids keyed by path, with calls to add, remove and check them, and
 * two streams of path-id pairs.
 */
package com.galrodex.invoicely.android.data.local

import io.reactivex.Observable

interface DownloadStorage {

    val downloads: Map<String, Long>

    fun isRunning(path: String): Boolean

    fun addDownload(path: String, downloadId: Long)

    fun removeDownload(path: String)

    fun remove()

    val downloadedItemObservable: Observable<Pair<String, Long>>

    val downloadableItemObservable: Observable<Pair<String, Long>>

}
