/*
 * Lists the two ways a currency can be shown, each stored by Gson under a short name, and looks up
 * a localized title from Android string resources.
 */
package com.galrodex.invoicely.android.data.model

import android.content.res.Resources
import com.galrodex.invoicely.android.R
import com.google.gson.annotations.SerializedName

enum class CurrencyFormat {
    @SerializedName("iso")
    ISO_CODE,
    @SerializedName("symbol")
    SYMBOL,
    ;

    /**
     * The when has no else branch, so adding a constant without a title string fails to compile.
     */
    fun getTitle(resources: Resources): String {
        return when (this) {
            ISO_CODE -> resources.getString(R.string.currency_format_iso_code)
            SYMBOL -> resources.getString(R.string.currency_format_symbol)
        }
    }
}
