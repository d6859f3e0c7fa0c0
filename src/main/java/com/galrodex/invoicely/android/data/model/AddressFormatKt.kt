/*
 * Turns each address format into a localized label read from app string resources, for display.
 */
@file:JvmName("AddressFormatKt")

package com.galrodex.invoicely.android.data.model

import android.content.res.Resources
import com.galrodex.invoicely.android.R

/**
 * The when has no else branch, so adding an AddressFormat constant fails to compile until it gets
 * a label here.
 */
fun AddressFormat.toDisplayedLabel(resources: Resources): String =
    when(this) {
        AddressFormat.AUTO -> resources.getString(R.string.address_format_auto_detect)
        AddressFormat.UK -> resources.getString(R.string.address_format_uk)
        AddressFormat.US-> resources.getString(R.string.address_format_us)
        AddressFormat.EU-> resources.getString(R.string.address_format_eu)
    }
