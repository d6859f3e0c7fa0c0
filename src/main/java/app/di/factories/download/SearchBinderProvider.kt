/*
 * Chooses the LastAdapter Type used to bind each search result by matching the item's class
 * against the builders passed in. Tracker items are further split by the ordinal of their type.
 */
package app.di.factories.download

import app.clients.list.ClientItem
import app.di.category.CategoryListItem
import app.di.download.FileListItem
import app.di.factories.main.RecurringProfileItem
import app.di.provider.statement.StatementItem
import app.presentation.tracker.TrackerItem
import com.galrodex.invoicely.android.ui.search.SearchActivity
import com.github.nitrico.lastadapter.BaseType
import com.github.nitrico.lastadapter.Type
import com.github.nitrico.lastadapter.TypeHandler

/**
 * [TypeHandler] that creates a [BaseType] by a given model [Any].
 *
 */
class SearchBinderProvider(
    activity: SearchActivity,
    private val sectionHeaderBuilder: Type<*>,
    private val clientBuilder: Type<*>,
    private val statementBuilder: Type<*>,
    private val recurringProfileBuilder: Type<*>,
    private val categoryBuilder: Type<*>,
    private val trackerType0Builder: Type<*>,
    private val trackerType1Builder: Type<*>,
    private val trackerType2Builder: Type<*>,
    private val fileBuilder: Type<*>
) : TypeHandler {

    /**
     * The viewType argument is ignored. Branches are checked in order, so an item matching more
     * than one class gets the first matching builder.
     */
    override fun getItemType(item: Any, viewType: Int): BaseType {
        return when (item) {
            is SectionHeaderItem -> sectionHeaderBuilder
            is ClientItem -> clientBuilder
            is StatementItem -> statementBuilder
            is RecurringProfileItem -> recurringProfileBuilder
            is CategoryListItem -> categoryBuilder
            is TrackerItem -> {
                // Ordinals 0, 1 and 2 map to the three tracker builders in order. A tracker type
                // with a higher ordinal throws, and so does any item of a class not listed here.
                when (item.type.ordinal) {
                    0 -> trackerType0Builder
                    1 -> trackerType1Builder
                    2 -> trackerType2Builder
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            is FileListItem -> fileBuilder
            else -> throw IllegalArgumentException("Unknown type = $item")
        }
    }

}
