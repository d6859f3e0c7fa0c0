/*
 * Switches the current business by saving it to storage as current and then publishing it. The
 * publish subject does not replay, so only subscribers present at the switch receive it.
 */
package app.auth

import com.galrodex.invoicely.android.data.model.Business
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class BusinessManager(private val businessStorage: BusinessStorage) : BusinessSwitcher,
  CurrentBusinessProvider {

  private val businessSubject: PublishSubject<Business> = PublishSubject.create()

  private val businessObservable: Observable<Business> = businessSubject.toSerialized()

  override fun switchBusiness(business: Business) {
    businessStorage.saveBusiness(business, true)
    businessSubject.onNext(business)
    println("switching to business: ${business.remoteId}")
  }

  override val currentBusiness: Observable<Business>
    get() = businessObservable
}
