/*
 * Deletes the current business with loading raised around the call. A thrown failure becomes an
 * error event, and loading is reset either way.
 */
package app.business.presenter

class DeleteBusinessCoroutine(private val viewModel: BusinessSettingsViewModel) {

    suspend fun delete() {
        viewModel.loading.set(true)
        runCatching { viewModel.deleteBusinessUseCase.deleteCurrentBusiness() }
            .onFailure { viewModel.errorEvent.value = viewModel.errorMessageFactory.create(it) }
        viewModel.loading.set(false)
    }
}
