/*
 * Lists whether the currency mark goes left or right of an amount, each stored by Gson under a
 * short name, with a localized title from string resources.
 */
package com.galrodex.invoicely.android.data.model

import android.content.res.Resources
import com.galrodex.invoicely.android.R
import com.google.gson.annotations.SerializedName

enum class CurrencyPosition {
    @SerializedName("left")
    LEFT,
    @SerializedName("right")
    RIGHT,
    ;

    /**
     * The when has no else branch, so a new position must get a title string here before the code
     * compiles.
     */
    fun getTitle(resources: Resources): String {
        return when (this) {
            LEFT -> resources.getString(R.string.currency_position_left_of_amount)
            RIGHT -> resources.getString(R.string.currency_position_right_of_amount)
        }
    }
}
