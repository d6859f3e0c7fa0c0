/*
 * Merges three result lists into one flat list as an RxJava Function3. Clients come first, under a
 * localized header read through the repository's resources. Statements and timers follow in that
 * order, with no header added for them.
 */
package app.di.factories.download

import app.presentation.home.Identifiable
import com.galrodex.invoicely.android.R
import io.reactivex.functions.Function3

class ResultsCombiner(
    private val repository: SearchRepository
) : Function3<List<Identifiable>, List<Identifiable>, List<Identifiable>, List<Identifiable>> {
    override fun apply(
        clients: List<Identifiable>,
        statements: List<Identifiable>,
        timers: List<Identifiable>
    ): List<Identifiable> {
        val result = ArrayList<Identifiable>()
        // The header is added only when there are clients, so ([], [s1], [t1]) yields [s1, t1].
        if (clients.isNotEmpty()) {
            val header = repository.resources.getString(R.string.search_section_header_clients)
            val sectionHeaderItem = SectionHeaderItem(header)
            result += sectionHeaderItem
            result += clients
        }
        result += statements
        result += timers
        return result
    }
}
