/*
 * Gates the add-client action behind a feature access check and turns a denial into an error event
 * that the fragment shows.
 */
package app.clients.list

import androidx.lifecycle.LiveData
import app.presentation.home.BaseViewModel
import app.rx.SingleLiveEvent
import app.statement.factory.FeatureAccessChecker
import app.statement.factory.FeatureResult
import com.galrodex.invoicely.android.data.error.ErrorMessage
import com.galrodex.invoicely.android.data.error.ErrorMessageFactory
import com.galrodex.invoicely.android.data.model.Feature
import javax.inject.Inject

class ClientsViewModel @Inject constructor(
    private val addNewItemUseCase: FeatureAccessChecker,
    private val errorMessageFactory: ErrorMessageFactory
) : BaseViewModel() {

    /**
     * Kept private so only this class posts errors. Observers see the read-only LiveData below.
     */
    private val errorEvent = SingleLiveEvent<ErrorMessage>()
    val error: LiveData<ErrorMessage> = errorEvent

    fun onAddItemClick(block: () -> Unit) {
        // The when covers both results. A denial publishes an error built from its exception and
        // blocks the action.
        val allowed = when (val result = addNewItemUseCase.checkAccess(Feature.CLIENTS)) {
            FeatureResult.Allowed -> true
            is FeatureResult.Denied -> {
                errorEvent.value = errorMessageFactory.create(result.exception)
                false
            }
        }
        // block runs directly on the caller's thread, and only when access was allowed.
        if (allowed) block()
    }
}
