/*
 * Holds one snapshot of the general settings, which PreferencesEditor keeps as both the stored and
 * the edited copy; as a data class, its generated field-by-field equality decides whether an edit
 * differs from what was saved.
 */
package app.settings.factory

import com.galrodex.invoicely.android.data.model.CurrencyFormat
import com.galrodex.invoicely.android.data.model.CurrencyPosition
import com.galrodex.invoicely.android.data.model.DateFormat
import com.galrodex.invoicely.android.data.model.DecimalFormat
import com.galrodex.invoicely.android.data.model.FinancialYearStart
import com.galrodex.invoicely.android.data.model.MileageFormat
import com.galrodex.invoicely.android.data.model.NumberFormat
import com.galrodex.invoicely.android.data.model.StatementFilter
import com.galrodex.invoicely.android.data.model.TimeFormat

data class GeneralPreferencesDto(
    val defaultCurrency: String,
    val defaultLanguage: String,
    val numberFormat: NumberFormat,
    val decimalPlaces: DecimalFormat,
    val dateFormat: DateFormat,
    val timeFormat: TimeFormat,
    val currencyFormat: CurrencyFormat,
    val currencyPosition: CurrencyPosition,
    val mileageUnit: MileageFormat,
    val fiscalYearStart: FinancialYearStart,
    val receiptNumberPrefix: String?,
    val customDomain: String?,
    val showBranding: Boolean,
    val statementListDefaultTabInvoices: StatementFilter,
    val statementListDefaultTabBills: StatementFilter,
    val statementListDefaultTabEstimates: StatementFilter
)
