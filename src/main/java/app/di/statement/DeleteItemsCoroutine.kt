/*
 * Deletes one payment from the current statement through the repository chosen by the view model's
 * type.
 */
package app.di.statement

class DeleteItemsCoroutine(private val viewModel: StatementPaymentListViewModel) {
    suspend operator fun invoke(item: StatementPaymentItem) {
        viewModel.commentRepositoryFactory.createRepository(viewModel.type)
            .delete(viewModel.statementHash, item.id)
    }
}
