/*
 * Tracks downloads handed to Android's DownloadManager by keeping a map from file id to a Long,
 * stored as one JSON string in SharedPreferences. addDownload writes an entry and emits it on
 * downloadableItemObservable, and removeDownload drops an entry and emits it on
 * downloadedItemObservable. isRunning passes the stored Long to DownloadManager as a download id
 * and removes entries whose download succeeded or no longer exists. Checking status therefore also
 * clears finished entries. remove deletes the downloaded_files folder and the whole map.
 */
package com.galrodex.invoicely.android.data.local

import android.app.DownloadManager
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.util.Collections

class LocalDownloadStorage(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson
) : DownloadStorage {

    companion object {
        const val PREF_DOWNLOAD = "invoicely.user.download"
    }

    val downloadManager: DownloadManager =
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    /**
     * A PublishSubject replays nothing, so subscribers only see downloads added after they
     * subscribe.
     */
    private val mutableDownloadableItemSubject:
        PublishSubject<kotlin.Pair<String, Long>> = PublishSubject.create()
    override val downloadableItemObservable:
        Observable<kotlin.Pair<String, Long>> = mutableDownloadableItemSubject

    private val mutableDownloadedItemSubject:
        PublishSubject<kotlin.Pair<String, Long>> = PublishSubject.create()

    override val downloadedItemObservable:
        Observable<kotlin.Pair<String, Long>> = mutableDownloadedItemSubject


    override fun addDownload(fileId: String, fileLength: Long) {
       sharedPreferences.edit().apply {

            val downloads = downloads

           // An empty map becomes a single-entry map. Otherwise a mutable copy gets the entry, and
           // an existing fileId has its value replaced.
           val mapped: Map<String, Long>  = if (downloads.isEmpty()) {
               Collections.singletonMap(fileId, fileLength)
            } else {
                downloads.toMutableMap().apply {
                    put(fileId, fileLength)
                }
            }

            putString(PREF_DOWNLOAD, gson.toJson(mapped, object : TypeToken<Map<String, Long>>() {}.type))
        }.apply()
        // The event is emitted after apply, which updates the in-memory preferences at once, so a
        // subscriber reading downloads already sees the new entry.
        mutableDownloadableItemSubject.onNext(kotlin.Pair(fileId, fileLength))
    }

    override val downloads: Map<String, Long>
        get() {
            val json = sharedPreferences.getString(PREF_DOWNLOAD, null)
            val type = object : TypeToken<Map<String, Long>>() {}.type
            // A missing preference gives an empty map. The JSON is parsed again on every read,
            // with no cache.
            return if (json != null) gson.fromJson<Map<String, Long>>(json, type) else emptyMap()
        }


    override fun isRunning(fileId: String): Boolean {
        // A fileId with no stored entry skips the query and falls through to return false.
        downloads[fileId]?.let {
            val query = DownloadManager.Query().apply {
                setFilterById(it)
            }
            // The query cursor is closed once it has been read.
            downloadManager.query(query).use { cursor -> cursor.apply {
                if (moveToFirst()) {
                    // Any status other than successful counts as running, including paused or
                    // failed. For example, STATUS_RUNNING returns true and keeps the entry, while
                    // STATUS_SUCCESSFUL removes the entry and returns false.
                    val running = getInt(getColumnIndex(DownloadManager.COLUMN_STATUS)) !=
                            DownloadManager.STATUS_SUCCESSFUL
                    if (!running) {
                        removeDownload(fileId)
                    }
                    return running
                } else {
                    // No row means DownloadManager has no download with that id, so the entry is
                    // dropped and false is returned below.
                    removeDownload(fileId)
                }
            } }
        }
        return false
    }

    override fun remove() {
        try {
            File(context.filesDir, "downloaded_files").run {
                if (exists()) {
                    deleteRecursively()
                }
            }
        } catch (e: Throwable) {
            // A failed cleanup of the downloaded files is ignored
        }
        // Clears the whole map without emitting a downloaded event for any of its entries.
        sharedPreferences.edit().remove(PREF_DOWNLOAD).apply()
    }

    override fun removeDownload(fileId: String) {
        downloads[fileId]?.let {
            sharedPreferences.edit().apply {
                // Reads downloads again and serializes a fresh copy without fileId.
                putString(PREF_DOWNLOAD, gson.toJson(downloads.toMutableMap().apply {
                    remove(fileId)
                }, object : TypeToken<Map<String, Long>>() {}.type))
            }.apply()
            // Emits the removed fileId with its stored value. An unknown fileId changes nothing
            // and emits nothing.
            mutableDownloadedItemSubject.onNext(kotlin.Pair(fileId, it))
        }
    }
}
