/*
 * Contract for a Boolean state stream and the two calls that set it.
 */
package app.di.categorymanager

import io.reactivex.Observable

interface SubscriptionGate {

    fun observeClosed(): Observable<Boolean>

    fun close()

    fun open()
}
