/*
 * Keeps the night-mode int in SharedPreferences and sends each saved value to subscribers through
 * a PublishSubject.
 */
package com.galrodex.invoicely.android.data.local

import android.content.SharedPreferences
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class LocalAppNightModeStorage(private val sharedPreferences: SharedPreferences) : AppNightModeStorage {

    private val subject = PublishSubject.create<Int>()

    private val observable: Observable<Int> = subject.toSerialized()

    override fun saveNightMode(nightMode: Int) {
        sharedPreferences.edit().putInt(PREF_NIGHT_MODE, nightMode).apply()
        // Subscribers hear only saves made after they subscribe; getNightMode supplies the current
        // value.
        subject.onNext(nightMode)
    }

    override fun getNightMode(): Int {
        // Returns DEFAULT_NIGHT_MODE until a value has been saved.
        return sharedPreferences.getInt(PREF_NIGHT_MODE, DEFAULT_NIGHT_MODE)
    }

    override fun getObservable(): Observable<Int> {
        return observable
    }

    companion object {

        const val PREF_NIGHT_MODE = "invoicely.user.night_mode"

    }

}
