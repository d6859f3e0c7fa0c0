package com.galrodex.invoicely.android.data.remote

import com.galrodex.invoicely.android.data.model.StatementStatus
import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDate

/**
 * Request body for a statement that also carries an email request.
 */
data class StatementRequestWithEmail(
    @SerializedName("title")
    val title: String?,

    @SerializedName("summary")
    val summary: String?,

    @SerializedName("status")
    val status: StatementStatus,

    @SerializedName("sent")
    val sent: Boolean,

    @SerializedName("archived")
    val archived: Boolean,

    @SerializedName("number")
    val number: String?,

    @SerializedName("currency")
    val currency: String?,

    @SerializedName("language")
    val language: String?,

    @SerializedName("date")
    val date: LocalDate,

    @SerializedName("notes")
    val notes: String?,

    @SerializedName("due_date")
    val dueDate: LocalDate,

    @SerializedName("reference_number")
    val referenceNumber: String?,

    @SerializedName("connection_hash")
    val connectionHash: String,

    @SerializedName("payment_options")
    val paymentOptions: List<String>,

    @SerializedName("allow_partial_payments")
    val allowPartialPayments: Boolean,

    @SerializedName("send_receipts")
    val sendReceipts: Boolean,

    @SerializedName("send_reminders")
    val sendReminders: Boolean,

    @SerializedName("send_attach_pdf")
    val sendAttachPdf: Boolean,

    @SerializedName("email")
    val email: StatementEmailRequest?,

    @SerializedName("items")
    val items: List<LineItemRequest>,

    @SerializedName("pricing_items")
    val pricingItems: List<PricingItemRequest>
) : StatementRequestBody
