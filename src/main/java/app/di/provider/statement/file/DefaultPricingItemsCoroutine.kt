/*
 * Fetches the default pricing items and adds them to the list; any failure is silently dropped.
 */
package app.di.provider.statement.file

internal suspend fun StatementDetailListViewModel.getDefaultPricingItems() {
    runCatching {
        statementTransformer.pricingItemListUseCase.getDefaultPricingItems()
    }.onSuccess {
        addPricingItems(it)
    }
}
