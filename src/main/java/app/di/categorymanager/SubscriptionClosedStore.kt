/*
 * Keeps an open or closed flag in a BehaviorSubject and combines it with the current subscription
 * into a Boolean stream.
 */
package app.di.categorymanager

import app.subscription.SubscriptionStorage
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class SubscriptionClosedStore(private val subscriptionStorage: SubscriptionStorage) : SubscriptionGate {

    private val closedSubject = BehaviorSubject.create<Boolean>()

    override fun observeClosed(): Observable<Boolean> {
        // Emits nothing until open() or close() is first called. Each later call restarts the
        // subscription stream. The result is true only for a free subscription while the flag is
        // not true.
        return closedSubject.switchMap { _ ->
            subscriptionStorage.getCurrentSubscription()
        }
                .map { subscription ->
                    subscription.subscription.free && closedSubject.value != true
                }
    }

    override fun close() {
        closedSubject.onNext(true)
    }

    override fun open() {
        closedSubject.onNext(false)
    }
}
