/*
 * Declares storage for an integer night-mode setting and a stream of its changes.
 */
package com.galrodex.invoicely.android.data.local

import io.reactivex.Observable

const val DEFAULT_NIGHT_MODE = -1

interface AppNightModeStorage {
    fun saveNightMode(nightMode: Int)

    fun getNightMode(): Int

    fun getObservable(): Observable<Int>
}
