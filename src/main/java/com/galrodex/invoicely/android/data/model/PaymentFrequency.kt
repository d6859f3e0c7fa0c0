/*
 * Lists payment periods, which Gson reads and writes as "monthly" and "yearly".
 */
package com.galrodex.invoicely.android.data.model

import com.google.gson.annotations.SerializedName

enum class PaymentFrequency {
    @SerializedName("monthly") MONTHLY,
    @SerializedName("yearly") YEARLY,
}
