/*
 * Runs a suspend action on each item in turn, with the view model's isLoading flag set for the
 * whole run.
 */
package app.di.statement

class RunApiRequestsCoroutine(
    private val viewModel: StatementPaymentListViewModel,
    private val apiRequests: List<StatementPaymentItem>,
    private val action: suspend (StatementPaymentItem) -> Unit
) {
    suspend operator fun invoke() {
        viewModel.isLoading.set(true)

        try {
            for (apiRequest in apiRequests) {
                action(apiRequest)
            }
        } catch (exception: Throwable) {
            viewModel.errorEvents.value = viewModel.errorMessageFactory.create(exception)
        }

        viewModel.isLoading.set(false)
    }
}
