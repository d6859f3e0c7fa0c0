/*
 * Wraps an ObjectBox query as an RxJava source that emits the full result list again on each
 * change.
 */
package app.rx

import io.objectbox.query.Query
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Source for Observable.create: emits the query's current results and again after each change,
 * until the subscriber disposes, which cancels the ObjectBox subscription.
 */
class QueryObservable<T>(private val query: Query<T>) : ObservableOnSubscribe<List<T>> {

    override fun subscribe(emitter: ObservableEmitter<List<T>>) {
        val subscription = query.subscribe().observer { data ->
            if (!emitter.isDisposed) {
                // Skips data that arrives after disposal but before the cancellation below takes
                // effect.
                emitter.onNext(data)
            }
        }
        // Disposing the emitter cancels the ObjectBox subscription, which stops further
        // observation.
        emitter.setCancellable { subscription.cancel() }
    }
}
