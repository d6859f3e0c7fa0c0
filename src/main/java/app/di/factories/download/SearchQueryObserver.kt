package app.di.factories.download

import n0.b.n.d

/**
 * Consumer that runs a search for each emitted query.
 *
 */
class SearchQueryObserver<T>(private val viewModel: SearchViewModel) : d<T> {

    /**
     * Each item is cast to String and throws if it is anything else.
     */
    override fun a(item: T) {
        val query = item as String
        viewModel.performSearch(query)
    }

}
