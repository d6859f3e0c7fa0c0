package app.statement.di

import com.galrodex.invoicely.android.data.model.StatementActivity

/**
 * A comparator that orders given [StatementActivity] items by their created at date, newest first.
 */
class CreatedAtComparator<T> : Comparator<T> {

    /**
     * The arguments are swapped so newer dates sort first; any non-StatementActivity item throws
     * ClassCastException.
     */
    override fun compare(o: T, o1: T): Int = compareValues((o1 as StatementActivity).createdAt, (o as StatementActivity).createdAt)
}
