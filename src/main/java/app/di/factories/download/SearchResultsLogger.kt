/*
 * Prints the number of search results to standard output each time a result list passes through.
 */
package app.di.factories.download

import app.presentation.home.DisplayableItem
import io.reactivex.functions.Consumer

object SearchResultsLogger : Consumer<List<DisplayableItem>> {
        override fun accept(results: List<DisplayableItem>) {
            kotlin.io.println("Search Results: ${results.size}")
        }
    }
