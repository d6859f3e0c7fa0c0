/*
 * Bridges an RxJava Single into coroutines by resuming the suspended caller with its value or its
 * error.
 */
package app.main.core.shared.rx

import io.reactivex.Single
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Suspends until the Single succeeds or fails; cancelling the coroutine disposes the subscription.
 */
suspend fun <T : Any> Single<T>.awaitRx(): T = suspendCancellableCoroutine { continuation ->
    val disposable = subscribe(
        { value -> continuation.resume(value) },
        { error -> continuation.resumeWithException(error) }
    )
    // Without this, a cancelled coroutine would leave the Single's subscription alive.
    continuation.invokeOnCancellation { disposable.dispose() }
}
