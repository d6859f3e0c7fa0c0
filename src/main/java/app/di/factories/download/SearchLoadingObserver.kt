package app.di.factories.download

import n0.b.m.b
import n0.b.n.d

/**
 * Consumer that clears the shown results when it receives a subscription.
 *
 */
class SearchLoadingObserver<T>(private val viewModel: SearchViewModel) : d<T> {

    /**
     * The cast result is not used; any emission clears the results.
     */
    override fun a(item: T) {
        val loading = item as b
        viewModel.showResults(emptyList())
    }
}
