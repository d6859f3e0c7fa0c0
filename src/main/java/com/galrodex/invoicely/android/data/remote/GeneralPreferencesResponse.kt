/*
 * Describes the general preferences payload read from the remote API as one immutable Gson data
 * class. Gson matches each JSON key to a property through its SerializedName annotation, so the
 * wire keys stay snake_case while the properties use Kotlin names. Values that are not plain
 * strings or booleans are read into the model types imported above.
 */
package com.galrodex.invoicely.android.data.remote

import com.galrodex.invoicely.android.data.model.CurrencyFormat
import com.galrodex.invoicely.android.data.model.CurrencyPosition
import com.galrodex.invoicely.android.data.model.DateFormat
import com.galrodex.invoicely.android.data.model.DecimalFormat
import com.galrodex.invoicely.android.data.model.FinancialYearStart
import com.galrodex.invoicely.android.data.model.MileageFormat
import com.galrodex.invoicely.android.data.model.NumberFormat
import com.galrodex.invoicely.android.data.model.StatementFilter
import com.galrodex.invoicely.android.data.model.TimeFormat
import com.google.gson.annotations.SerializedName

/**
 * Some keys and property types do not share a name: decimal_places fills a DecimalFormat,
 * mileage_unit a MileageFormat and fiscal_year_start a FinancialYearStart. Invoices, bills and
 * estimates each get their own StatementFilter for the default list tab.
 */
data class GeneralPreferencesResponse(
    @SerializedName("default_currency") val defaultCurrency: String,
    @SerializedName("default_language") val defaultLanguage: String,
    @SerializedName("number_format") val numberFormat: NumberFormat,
    @SerializedName("decimal_places") val decimalPlaces: DecimalFormat,
    @SerializedName("date_format") val dateFormat: DateFormat,
    @SerializedName("time_format") val timeFormat: TimeFormat,
    @SerializedName("currency_format") val currencyFormat: CurrencyFormat,
    @SerializedName("currency_position") val currencyPosition: CurrencyPosition,
    @SerializedName("mileage_unit") val mileageUnit: MileageFormat,
    @SerializedName("fiscal_year_start") val fiscalYearStart: FinancialYearStart,
    @SerializedName("receipt_number_prefix") val receiptNumberPrefix: String,
    @SerializedName("statement_list_default_tab_invoices") val statementListDefaultTabInvoices: StatementFilter,
    @SerializedName("statement_list_default_tab_bills") val statementListDefaultTabBills: StatementFilter,
    @SerializedName("statement_list_default_tab_estimates") val statementListDefaultTabEstimates: StatementFilter,
    @SerializedName("custom_domain") val customDomain: String,
    @SerializedName("show_branding") val showBranding: Boolean
)
