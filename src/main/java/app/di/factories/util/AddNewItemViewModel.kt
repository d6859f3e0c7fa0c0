/*
 * Checks whether the saved-items feature is available. When access is denied with an exception, it
 * publishes a one-shot error message for observers.
 */
package app.di.factories.util

import androidx.lifecycle.LiveData
import app.presentation.home.BaseViewModel
import app.rx.SingleLiveEvent
import app.statement.factory.FeatureAccessChecker
import app.statement.factory.FeatureResult
import com.galrodex.invoicely.android.data.error.ErrorMessage
import com.galrodex.invoicely.android.data.error.ErrorMessageFactory
import com.galrodex.invoicely.android.data.model.Feature

class AddNewItemViewModel(
    private val addNewItemUseCase: FeatureAccessChecker,
    private val errorMessageFactory: ErrorMessageFactory
) : BaseViewModel() {

    private val mutableError = SingleLiveEvent<ErrorMessage>()
    val error: LiveData<ErrorMessage> = mutableError


    fun canAddSavedItem(): Boolean {
        // Allowed returns true and Denied returns false. A denial sets an error only if it carries
        // an exception, so a denial without one fails without any message.
        return when (val accessCheckResult = addNewItemUseCase.checkAccess(Feature.SAVED_ITEMS)) {
            FeatureResult.Allowed -> true
            is FeatureResult.Denied -> {
                accessCheckResult.exception?.let { mutableError.value = errorMessageFactory.create(it) }
                false
            }
        }
    }

}
