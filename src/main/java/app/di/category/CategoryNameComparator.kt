/*
 * Orders categories by their names using compareValues, and a null category argument throws.
 */
package app.di.category

import com.galrodex.invoicely.android.data.model.Category

object CategoryNameComparator : Comparator<Category> {
    override fun compare(o1: Category?, o2: Category?): Int {
        return compareValues(o1!!.name, o2!!.name)
    }
}
