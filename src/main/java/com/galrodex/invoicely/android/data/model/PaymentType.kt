/*
 * Lists the payment methods, each with its JSON name, and maps each to a localized label from
 * Android string resources.
 */
package com.galrodex.invoicely.android.data.model

import android.content.res.Resources
import com.galrodex.invoicely.android.R
import com.google.gson.annotations.SerializedName

enum class PaymentType {
    @SerializedName("cash") CASH,
    @SerializedName("check") CHECK,
    @SerializedName("bank_transfer") BANK_TRANSFER,
    @SerializedName("other") OTHER,
    @SerializedName("marked_as_paid") MARKED_AS_PAID;
}

/**
 * The when has no else branch, so a new constant will not compile until it is given a label here.
 */
fun PaymentType.toLabel(resources: Resources): String =
    when (this) {
        PaymentType.CASH -> resources.getString(R.string.statement_payment_cash)
        PaymentType.CHECK -> resources.getString(R.string.statement_payment_check)
        PaymentType.BANK_TRANSFER -> resources.getString(R.string.statement_payment_bank_transfer)
        PaymentType.OTHER -> resources.getString(R.string.statement_payment_other)
        // MARKED_AS_PAID uses the same string as OTHER, so the two types show the same label.
        PaymentType.MARKED_AS_PAID -> resources.getString(R.string.statement_payment_other)
    }
