/*
 * Lists the address layout choices. Gson maps them to "auto" or the uppercase region codes.
 */
package com.galrodex.invoicely.android.data.model

import com.google.gson.annotations.SerializedName

enum class AddressFormat {
    @SerializedName("auto")
    AUTO,
    @SerializedName("UK")
    UK,
    @SerializedName("US")
    US,
    @SerializedName("EU")
    EU
}
