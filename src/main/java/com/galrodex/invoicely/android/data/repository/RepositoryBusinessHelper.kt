package com.galrodex.invoicely.android.data.repository

import app.auth.CurrentBusinessProvider
import com.galrodex.invoicely.android.data.local.LocalBusinessStorage
import com.galrodex.invoicely.android.data.model.Business
import io.reactivex.Observable

class RepositoryBusinessHelper(
    private val localBusinessStorage: LocalBusinessStorage,
    private val businessObserver: CurrentBusinessProvider
) {

    /**
     * The stored business is emitted first so subscribers get a value at once; concat then relays
     * the provider's updates. The stored value is read when this method is called, not on
     * subscription. With no business stored (while logging out clears the boxes) only the
     * provider's updates are relayed.
     */
    fun currentBusinessObservable(): Observable<Business>{
        val currentBusiness = if (localBusinessStorage.hasBusiness()) {
            Observable.just(localBusinessStorage.getCurrentBusiness())
        } else {
            Observable.empty()
        }
        return Observable.concat(currentBusiness, businessObserver.currentBusiness)
    }
}
