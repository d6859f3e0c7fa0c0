/*
 * Orders TrashItems newest first by createdAt. Any other element type throws ClassCastException.
 */
package app.dashboard.presenter

class TrashItemDateComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        return compareValues((o2 as TrashItem).createdAt, (o1 as TrashItem).createdAt)
    }

}
