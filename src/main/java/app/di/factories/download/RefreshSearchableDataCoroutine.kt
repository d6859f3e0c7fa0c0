/*
 * Suspends for 300 ms, then refreshes data through the search view model's refresh use case.
 */
package app.di.factories.download

import kotlinx.coroutines.delay

class RefreshSearchableDataCoroutine(private val searchViewModel: SearchViewModel) {
    suspend fun refreshSearchableData() {
        delay(300)
        searchViewModel.refreshUseCase.refreshData()
    }
}
