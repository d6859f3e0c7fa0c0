package com.galrodex.invoicely.android.data.model

import r0.c.a.e_2
import r0.c.a.s

/**
 * Receipt fields read by Payment; createdAt may be null, unlike Payment.createdAt.
 */
data class Receipt(
    val hash: String,
    val status: ReceiptStatus,
    val archived: Boolean,
    val number: String,
    val title: String?,
    val date: e_2,
    val createdAt: s?,
    val notes: String?,
    val summary: String?,
    val currency: String?,
    val language: String?,
    val amount: Double,
    val subtotal: Double,
    val connectionEmail: String?,
    val connectionName: String,
)
