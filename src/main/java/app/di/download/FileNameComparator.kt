/*
 * Orders FileInfo elements by name; any element that is not a FileInfo makes the cast throw
 * ClassCastException.
 */
package app.di.download

import com.galrodex.invoicely.android.data.model.FileInfo

class FileNameComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int = compareValues((o1 as FileInfo).name, (o2 as FileInfo).name)
}
