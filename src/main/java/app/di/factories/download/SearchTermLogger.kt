/*
 * Prints the search term to standard output when a search subscription starts.
 */
package app.di.factories.download

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class SearchTermLogger(private val searchTerm: String) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        kotlin.io.println("Search: $searchTerm")
    }
}
