/*
 * Holds receipt details nested in a Payment, with amount and subtotal as Doubles, a required date
 * and an optional createdAt timestamp.
 */
package com.galrodex.invoicely.android.data.model

import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

data class Receipt(
    val hash: String,
    val status: ReceiptStatus,
    val archived: Boolean,
    val number: String,
    val title: String?,
    val date: LocalDate,
    val createdAt: ZonedDateTime?,
    val notes: String?,
    val summary: String?,
    val currency: String?,
    val language: String?,
    val amount: Double,
    val subtotal: Double,
    val connectionEmail: String?,
    val connectionName: String,
)
