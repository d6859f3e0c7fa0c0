package app.statement.di

import com.galrodex.invoicely.android.data.model.StatementActivity
import io.reactivex.functions.Function

/**
 * Sorts the given statement activity list by each item's creation date, newest first.
 */
object ActivityListSorter : Function<List<StatementActivity>, List<StatementActivity>> {
    override fun apply(t: List<StatementActivity>): List<StatementActivity> {
        // sortedWith is stable and returns a new list, so equal dates keep their input order and
        // the input list is left unchanged.
        return t.sortedWith(CreatedAtComparator())
    }
}
