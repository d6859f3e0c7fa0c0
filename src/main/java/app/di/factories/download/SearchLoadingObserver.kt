package app.di.factories.download

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer


/**
 * Consumer that clears the shown results when it receives a subscription.
 *
 */
class SearchLoadingObserver<T>(private val viewModel: SearchViewModel) : Consumer<T> {

    /**
     * The cast result is not used; any emission clears the results.
     */
    override fun accept(item: T) {
        val loading = item as Disposable
        viewModel.showResults(emptyList())
    }
}
