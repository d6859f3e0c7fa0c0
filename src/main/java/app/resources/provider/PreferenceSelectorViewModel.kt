/*
 * Turns a preference type and its current value into rows, one for each option of the matching
 * model enum. Each row's value is the option's enum name, and only the option whose name equals
 * the current value is marked selected. Every call replaces the whole list in an observable diff
 * list that the fragment's adapter watches. The value passed in is kept as selectedItem, so the
 * fragment can report the latest choice when Apply is tapped.
 */
package app.resources.provider

import android.content.res.Resources
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.DiffUtil
import app.invoice.forms.ObservableDiffList
import app.presentation.home.BaseViewModel
import app.resources.provider.GeneralPreferenceType.*
import com.galrodex.invoicely.android.data.model.AddressFormat
import com.galrodex.invoicely.android.data.model.CurrencyFormat
import com.galrodex.invoicely.android.data.model.CurrencyPosition
import com.galrodex.invoicely.android.data.model.DateFormat
import com.galrodex.invoicely.android.data.model.DecimalFormat
import com.galrodex.invoicely.android.data.model.DefaultDueSetting
import com.galrodex.invoicely.android.data.model.FinancialYearStart
import com.galrodex.invoicely.android.data.model.MileageFormat
import com.galrodex.invoicely.android.data.model.NumberFormat
import com.galrodex.invoicely.android.data.model.StatementFilter
import com.galrodex.invoicely.android.data.model.StatementType
import com.galrodex.invoicely.android.data.model.TimeFormat
import com.galrodex.invoicely.android.data.model.toDisplayedLabel
import java.util.Locale
import javax.inject.Inject
import org.threeten.bp.Month
import org.threeten.bp.format.TextStyle

/**
 * View model responsible for providing list of [PreferenceItem] set
 * based on [GeneralPreferenceType].
 * @property resources Interface for resources interaction and fetching
 * @property mutableItems Instance of [ObservableDiffList] responsible for holding populated list items.
 * @property selectedItem A value for the selected item. Autoupdates when an item is selected.
 * @property selectedType Selected [GeneralPreferenceType]. Set from the fragment's arguments.
 * @property items An [ObservableList] holding [PreferenceItem] for RecyclerView.
 */
class PreferenceSelectorViewModel @Inject constructor(
    private val resources: Resources
) : BaseViewModel() {

    /**
     * Compares old and new rows with PreferenceItemDiffCallback whenever setItems replaces the
     * contents.
     */
    private val mutableItems =
        ObservableDiffList(PreferenceItemDiffCallback, true)

    /**
     * Assigned only by populateItems; reading it before the first populateItems call throws.
     */
    lateinit var selectedItem: String
    lateinit var selectedType: GeneralPreferenceType

    /**
     * Read-only view of the same list, which the fragment's adapter binds to.
     */
    val items: ObservableList<PreferenceItem> = mutableItems

    /**
     * Fetches selected  [GeneralPreferenceType]'s values and notifies list to update.
     * @param selectedValue Selected value for [GeneralPreferenceType]
     * @param generalPreferenceType Selected general preference type
     */
    fun populateItems(selectedValue: String, generalPreferenceType: GeneralPreferenceType){
        // Must run before the when, because populateDueSettings reads selectedItem instead of
        // taking the value as a parameter.
        selectedItem = selectedValue
        // In every branch, valueOf throws IllegalArgumentException when selectedValue is not a
        // constant name of that branch's enum. The comparison runs once per option; for example,
        // if selectedValue names the second NumberFormat constant, only the second row gets
        // selected = true.
        when(generalPreferenceType){
            NUMBER_FORMAT -> {
                mutableItems.setItems(
                    NumberFormat.values().map {
                        PreferenceItem(
                            value = it.name,
                            title = it.title,
                            selected = it == NumberFormat.valueOf(selectedValue)
                        )
                    }
                )
            }
            DECIMAL_FORMAT -> {
                mutableItems.setItems(
                    DecimalFormat.values().map {
                        PreferenceItem(
                            value = it.name,
                            title = it.title,
                            selected = it == DecimalFormat.valueOf(selectedValue)
                        )
                    }
                )
            }
            DATE_FORMAT -> {
                mutableItems.setItems(
                    DateFormat.values().map {
                        // Date rows show formattedCurrentDate as their title rather than a fixed
                        // label.
                        PreferenceItem(
                            value = it.name,
                            title = it.formattedCurrentDate,
                            selected = it == DateFormat.valueOf(selectedValue)
                        )
                    }
                )
            }
            TIME_FORMAT -> {
                mutableItems.setItems(
                    TimeFormat.values().map {
                        PreferenceItem(
                            value = it.name,
                            title = it.getTitle(resources),
                            selected = it == TimeFormat.valueOf(selectedValue)
                        )
                    }
                )
            }
            CURRENCY_FORMAT -> {
                mutableItems.setItems(
                    CurrencyFormat.values().map {
                        PreferenceItem(
                            value = it.name,
                            title = it.getTitle(resources),
                            selected = it == CurrencyFormat.valueOf(selectedValue)
                        )
                    }
                )
            }
            CURRENCY_POSITION -> {
                mutableItems.setItems(
                    CurrencyPosition.values().map {
                        PreferenceItem(
                            value = it.name,
                            title = it.getTitle(resources),
                            selected = it == CurrencyPosition.valueOf(selectedValue)
                        )
                    }
                )
            }
            MILEAGE_UNIT -> {
                mutableItems.setItems(
                    MileageFormat.values().map {
                        PreferenceItem(
                            value = it.name,
                            title = it.getFullName(resources),
                            selected = it == MileageFormat.valueOf(selectedValue)
                        )
                    }
                )
            }
            FINANCIAL_YEAR_BEGIN -> {
                mutableItems.setItems(
                    FinancialYearStart.values().map {
                        // Month.of accepts only 1 to 12, so each value must be in that range; 4
                        // gives the full name of April in the device's default locale.
                        PreferenceItem(
                            value = it.name,
                            title = Month.of(it.value).getDisplayName(TextStyle.FULL, Locale.getDefault()),
                            selected = it == FinancialYearStart.valueOf(selectedValue)
                        )
                    }
                )
            }
            // Invoices and bills share the same option set. If the stored filter is not among
            // defaultValues(), no row is marked.
            INVOICES_DEFAULT_TAB,
            BILLS_DEFAULT_TAB -> {
                mutableItems.setItems(
                    StatementFilter.defaultValues().map {
                        PreferenceItem(
                            value = it.name,
                            title = it.toDisplayedLabel(resources),
                            selected = it == StatementFilter.valueOf(selectedValue)
                        )
                    }
                )
            }
            // Estimates draw their options from a separate StatementFilter subset, compared the
            // same way.
            ESTIMATE_DEFAULT_TAB -> {
                mutableItems.setItems(
                    StatementFilter.valuesForEstimate().map {
                        PreferenceItem(
                            value = it.name,
                            title = it.toDisplayedLabel(resources),
                            selected = it == StatementFilter.valueOf(selectedValue)
                        )
                    }
                )
            }
            // The three due settings differ only in the StatementType used to choose options and
            // labels.
            INVOICE_DUE -> populateDueSettings(StatementType.INVOICE)
            BILL_DUE -> populateDueSettings(StatementType.BILL)
            ESTIMATE_VALID_TILL -> populateDueSettings(StatementType.ESTIMATE)
            ADDRESS_FORMAT -> {
                mutableItems.setItems(
                    AddressFormat.values().map {
                        PreferenceItem(
                            value = it.name,
                            title = it.toDisplayedLabel(resources),
                            selected = it == AddressFormat.valueOf(selectedValue)
                        )
                    }
                )
            }
        }
    }

    /**
     * Because stableId hashes every field, including selected, a row whose selected flag flips
     * counts as a different item rather than a changed one.
     */
    object PreferenceItemDiffCallback: DiffUtil.ItemCallback<PreferenceItem>(){
        override fun areItemsTheSame(oldItem: PreferenceItem, newItem: PreferenceItem): Boolean {
            return oldItem.stableId == newItem.stableId
        }

        /**
         * Uses data-class equality over value, title and selected, so any field change counts as
         * changed contents.
         */
        override fun areContentsTheSame(oldItem: PreferenceItem, newItem: PreferenceItem): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Lists only the DefaultDueSetting options valid for the given statement type, labelled for
     * that type, and marks the one named by selectedItem.
     */
    private fun populateDueSettings(statementType: StatementType){
        mutableItems.setItems(
            DefaultDueSetting.valuesByType(statementType).map {
                PreferenceItem(
                    value = it.name,
                    title = it.toDisplayedLabel(resources, statementType),
                    selected = it == DefaultDueSetting.valueOf(selectedItem)
                )
            }
        )
    }
}
