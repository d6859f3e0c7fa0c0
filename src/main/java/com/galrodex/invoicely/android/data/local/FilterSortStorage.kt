/*
 * Persists filter, sort and order choices for statement and recurring-profile lists in
 * SharedPreferences, separately for each business, and pushes each change to subscribers. Every
 * read, write and reset first asks LocalBusinessStorage for the current business, whose remoteId
 * ends every key. The public methods take a FilterSortType and dispatch to overloads for
 * StatementType or RecurringProfileType; each overload joins a prefix, the lowercased type name
 * and the id. Any other type throws IllegalArgumentException. Writes and resets both emit on one
 * PublishSubject.
 */
package com.galrodex.invoicely.android.data.local

import android.content.SharedPreferences
import app.di.provider.statement.filter.FilterSortType
import com.galrodex.invoicely.android.data.model.FilterSortConfig
import com.galrodex.invoicely.android.data.model.RecurringProfileType
import com.galrodex.invoicely.android.data.model.StatementType
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.Locale

/**
 * The keys lowercase the type names in the device's default locale.
 */
class FilterSortStorage(
        private val sharedPreferences: SharedPreferences,
        private val businessStorage: LocalBusinessStorage
) {

    /**
     * Hot subject with no replay: a subscriber sees only configs emitted after it subscribes,
     * never the current one, so it should call getFilterSortConfig for that.
     */
    private val publishSubject = PublishSubject.create<FilterSortConfig>()

    fun getObservable(): Observable<FilterSortConfig> {
        return publishSubject
    }

    /**
     * Reads the three stored strings for the current business and lets the type parse each one. A
     * missing key passes null, so the result for unset values is whatever filterOf, sortOf and
     * orderTypeOf return for null.
     */
    fun getFilterSortConfig(type: FilterSortType): FilterSortConfig {
        val business = businessStorage.getCurrentBusiness()

        val filterText = sharedPreferences.getString(filterKey(type, business.remoteId), null)
        val sortText = sharedPreferences.getString(sortKey(type, business.remoteId), null)
        val sortTypeText = sharedPreferences.getString(sortTypeKey(type, business.remoteId), null)

        val filter = type.filterOf(filterText)
        val sort = type.sortOf(sortText)
        val orderType = type.orderTypeOf(sortTypeText)

        return FilterSortConfig(type, filter, sort, orderType)
    }

    fun resetFilterSortConfig(type: FilterSortType) {
        val business = businessStorage.getCurrentBusiness()

        sharedPreferences.edit()
                .remove(filterKey(type, business.remoteId))
                .remove(sortKey(type, business.remoteId))
                .remove(sortTypeKey(type, business.remoteId))
                .apply()

        // apply() updates the in-memory preferences at once, so this re-read already sees the
        // removed keys and emits the values the type gives for absent ones.
        publishSubject.onNext(getFilterSortConfig(type))
    }

    /**
     * The keys come from the type argument, and the config is emitted exactly as passed, not
     * re-read from storage. The filter is stored via getName(), while sort and order are stored
     * via name.
     */
    fun setFilterSortConfig(type: FilterSortType, configuration: FilterSortConfig) {
        val business = businessStorage.getCurrentBusiness()

        sharedPreferences.edit()
                .putString(filterKey(type, business.remoteId), configuration.filter.getName())
                .putString(sortKey(type, business.remoteId), configuration.sort.name)
                .putString(sortTypeKey(type, business.remoteId), configuration.order.name)
                .apply()

        publishSubject.onNext(configuration)
    }

    /**
     * The smart cast in each branch makes Kotlin pick the more specific overload below, so these
     * calls are not recursive. The same holds for sortKey and sortTypeKey.
     */
    private fun filterKey(type: FilterSortType, userId: Long): String {
        return when (type) {
            is StatementType -> filterKey(type, userId)
            is RecurringProfileType -> filterKey(type, userId)
            else -> throw IllegalArgumentException("Unsupported type = $type")
        }
    }

    private fun sortKey(type: FilterSortType, userId: Long): String {
        return when (type) {
            is StatementType -> sortKey(type, userId)
            is RecurringProfileType -> sortKey(type, userId)
            else -> throw IllegalArgumentException("Unsupported type = $type")
        }
    }

    private fun sortTypeKey(type: FilterSortType, userId: Long): String {
        return when (type) {
            is StatementType -> sortTypeKey(type, userId)
            is RecurringProfileType -> sortTypeKey(type, userId)
            else -> throw IllegalArgumentException("Unsupported type = $type")
        }
    }

    /**
     * userId receives business.remoteId from the callers. For an entry named FOO and id 7, the key
     * is invoicely.statements.filter.foo.7.
     */
    private fun filterKey(type: StatementType, userId: Long): String {
        return PREFIX_STATEMENT_FILTER + type.name.lowercase(Locale.getDefault()) + "." + userId
    }

    private fun sortKey(type: StatementType, userId: Long): String {
        return PREFIX_STATEMENT_SORT + type.name.lowercase(Locale.getDefault()) + "." + userId
    }

    private fun sortTypeKey(type: StatementType, userId: Long): String {
        return PREFIX_STATEMENT_SORT_TYPE + type.name.lowercase(Locale.getDefault()) + "." + userId
    }

    /**
     * Profiles use their own prefixes, so a statement type and a profile type with the same name
     * never share a key.
     */
    private fun filterKey(type: RecurringProfileType, userId: Long): String {
        return PREFIX_PROFILE_FILTER + type.name.lowercase(Locale.getDefault()) + "." + userId
    }

    private fun sortKey(type: RecurringProfileType, userId: Long): String {
        return PREFIX_PROFILE_SORT + type.name.lowercase(Locale.getDefault()) + "." + userId
    }

    private fun sortTypeKey(type: RecurringProfileType, userId: Long): String {
        return PREFIX_PROFILE_SORT_TYPE + type.name.lowercase(Locale.getDefault()) + "." + userId
    }

    /**
     * Changing any prefix leaves values saved under the old keys unreadable.
     */
    companion object {

        const val PREFIX_STATEMENT_FILTER = "invoicely.statements.filter."

        const val PREFIX_STATEMENT_SORT = "invoicely.statements.sort."

        const val PREFIX_STATEMENT_SORT_TYPE = "invoicely.statements.sort_type."

        const val PREFIX_PROFILE_FILTER = "invoicely.recurring.profile.filter."

        const val PREFIX_PROFILE_SORT = "invoicely.recurring.profile.sort."

        const val PREFIX_PROFILE_SORT_TYPE = "invoicely.recurring.profile.sort_type."

    }

}
