/*
 * Names the two distance units, which Gson maps to lowercase strings, and looks up their full and
 * short display labels in Android string resources.
 */
package com.galrodex.invoicely.android.data.model

import android.content.res.Resources
import com.galrodex.invoicely.android.R
import com.google.gson.annotations.SerializedName

enum class MileageFormat {
    @SerializedName("kilometer") KILOMETER,
    @SerializedName("mile") MILE;

    /**
     * The when covers both constants without an else branch, so a new unit will not compile until
     * it gets a label here.
     */
    fun getFullName(resources: Resources): String {
        return when (this) {
            KILOMETER -> resources.getString(R.string.mileage_format_kilometer)
            MILE -> resources.getString(R.string.mileage_format_mile)
        }
    }

    /**
     * Reads a different resource pair from getFullName.
     */
    fun getShortName(resources: Resources): String {
        return when (this) {
            KILOMETER -> resources.getString(R.string.mileage_format_short_kilometer)
            MILE -> resources.getString(R.string.mileage_format_short_mile)
        }
    }
}
