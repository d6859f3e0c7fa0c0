package app.di.factories.download

import io.reactivex.functions.Consumer


/**
 * Consumer that runs a search for each emitted query.
 *
 */
class SearchQueryObserver<T>(private val viewModel: SearchViewModel) : Consumer<T> {

    /**
     * Each item is cast to String and throws if it is anything else.
     */
    override fun accept(item: T) {
        val query = item as String
        viewModel.performSearch(query)
    }

}
