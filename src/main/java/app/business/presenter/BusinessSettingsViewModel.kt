/*
 * Keeps the last saved name and identifier of the current business and publishes whether the
 * stored business differs from them. The saved values start from business storage and are then
 * refreshed from the currentBusiness stream on the main thread. Every assignment recomputes
 * hasChanges, which the fragment uses to show or hide its save menu.
 */
package app.business.presenter

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth.BusinessStorage
import app.auth.CurrentBusinessProvider
import app.business.management.DeleteBusinessUseCase
import app.core.schedulers.SchedulerProvider
import app.presentation.home.BaseViewModel
import app.rx.SingleLiveEvent
import com.galrodex.invoicely.android.data.error.ErrorMessage
import com.galrodex.invoicely.android.data.error.ErrorMessageFactory
import com.galrodex.invoicely.android.data.repository.BusinessRepository

class BusinessSettingsViewModel(
    val businessStorage: BusinessStorage,
    val businessRepository: BusinessRepository,
    val deleteBusinessUseCase: DeleteBusinessUseCase,
    val errorMessageFactory: ErrorMessageFactory,
    schedulerProvider: SchedulerProvider,
    businessObserver: CurrentBusinessProvider
) : BaseViewModel() {

    /**
     * This is true when either field differs. For example, stored name "Shop" with savedName
     * "Shop", but identifiers "a" and "b", gives true.
     */
    fun hasUnsavedChanges() = with(businessStorage.getCurrentBusiness()) {
        name != savedName || identifier != savedIdentifier
    }

    val hasChangesLive = MutableLiveData<Boolean>()

    /**
     * Assigning through this setter, including in init, recomputes hasChangesLive. The initial ""
     * is written to the field directly and does not trigger it.
     */
    var savedName = ""
        set(value) {
            field = value
            updateHasChanges()
        }

    var savedIdentifier = ""
        set(value) {
            field = value
            updateHasChanges()
        }

    fun updateHasChanges() {
        hasChangesLive.value = hasUnsavedChanges()
    }

    val hasChanges: LiveData<Boolean> = hasChangesLive

    val errorEvent = SingleLiveEvent<ErrorMessage>()
    val errors: LiveData<ErrorMessage> = errorEvent

    val loading: ObservableBoolean = ObservableBoolean()

    /**
     * hasChangesLive is declared above this block because the setters called here write to it.
     */
    init {
        savedName = businessStorage.getCurrentBusiness().name
        savedIdentifier = businessStorage.getCurrentBusiness().identifier

        disposables.add(
            businessObserver.currentBusiness
                .observeOn(schedulerProvider.mainThread())
                .doOnNext {
                    savedName = it.name
                    savedIdentifier = it.identifier
                    notifyAllChanged()
                }
                .subscribe()
        )
    }
}
