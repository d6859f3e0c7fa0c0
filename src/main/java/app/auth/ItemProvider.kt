/*
 * Supplies AuthTransition items as an RxJava Observable stream.
 */
package app.auth

import app.auth.transition.AuthTransition
import io.reactivex.Observable

interface ItemProvider {
    fun items(): Observable<AuthTransition>
}
