/*
 * Gson reads "send" as SEND and "notify" as NOTIFY.
 */
package com.galrodex.invoicely.android.data.model

import com.google.gson.annotations.SerializedName

enum class RecurringSendType{
    @SerializedName("send")
    SEND,
    @SerializedName("notify")
    NOTIFY
}
