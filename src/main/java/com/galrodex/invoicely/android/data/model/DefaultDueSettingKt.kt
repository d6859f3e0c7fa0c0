/*
 * Repeats the DefaultDueSetting day counts as constants and adds two extensions to that enum. One
 * picks a localized label from the setting and the statement type. The other adds the setting's
 * day count to a start date. Invoices and bills share one set of strings, and estimates use a
 * separate set.
 */
@file:JvmName("DefaultDueSettingKt")

package com.galrodex.invoicely.android.data.model

import android.content.res.Resources
import com.galrodex.invoicely.android.R
import org.threeten.bp.LocalDate

/**
 * These equal DefaultDueSetting's constructor arguments, which are written there as literals, so
 * the two must be kept equal by hand.
 */
const val VALUE_ZERO = 0
const val VALUE_SEVEN = 7
const val VALUE_FIFTEEN = 15
const val VALUE_THIRTY = 30
const val VALUE_SIXTY = 60
const val VALUE_NINETY = 90

/**
 * Neither level of when has an else branch, so a new DefaultDueSetting or StatementType must get a
 * string here before the code compiles. ZERO is the only setting whose label has no day count:
 * invoices and bills get the due-on-receipt string, and estimates get the till-acceptance string.
 */
fun DefaultDueSetting.toDisplayedLabel(resources: Resources, type: StatementType): String {
    return when (this) {
        DefaultDueSetting.ZERO -> {
            when (type) {
                StatementType.INVOICE,
                StatementType.BILL,
                -> resources.getString(R.string.due_setting_due_on_receipt)
                StatementType.ESTIMATE -> resources.getString(R.string.due_setting_till_acceptance)
            }
        }
        DefaultDueSetting.SEVEN -> {
            when (type) {
                StatementType.INVOICE,
                StatementType.BILL,
                -> resources.getString(R.string.due_setting_after_7_days)
                StatementType.ESTIMATE -> resources.getString(R.string.due_setting_for_7_days)
            }
        }
        DefaultDueSetting.FIFTEEN -> {
            when (type) {
                StatementType.INVOICE,
                StatementType.BILL,
                -> resources.getString(R.string.due_setting_after_15_days)
                StatementType.ESTIMATE -> resources.getString(R.string.due_setting_for_15_days)
            }
        }
        DefaultDueSetting.THIRTY -> {
            when (type) {
                StatementType.INVOICE,
                StatementType.BILL,
                -> resources.getString(R.string.due_setting_after_30_days)
                StatementType.ESTIMATE -> resources.getString(R.string.due_setting_for_30_days)
            }
        }
        DefaultDueSetting.SIXTY -> {
            when (type) {
                StatementType.INVOICE,
                StatementType.BILL,
                -> resources.getString(R.string.due_setting_after_60_days)
                StatementType.ESTIMATE -> resources.getString(R.string.due_setting_for_60_days)
            }
        }
        DefaultDueSetting.NINETY -> {
            when (type) {
                StatementType.INVOICE,
                StatementType.BILL,
                -> resources.getString(R.string.due_setting_after_90_days)
                StatementType.ESTIMATE -> resources.getString(R.string.due_setting_for_90_days)
            }
        }
    }
}

/**
 * Uses the setting's value as a day count. plusDays rolls over month and year ends, so SEVEN added
 * to the 28th of a 30-day month gives the 5th of the next month. ZERO gives a date equal to
 * startDate.
 */
fun DefaultDueSetting.toDueDate(
    startDate: LocalDate,
): LocalDate {
    return startDate.plusDays(value.toLong())
}
