/*
 * Stores a URI as its string form and parses it back with Uri.parse; null stays null both ways.
 */
package com.galrodex.invoicely.android.data.local.objectbox.converter

import android.net.Uri
import io.objectbox.converter.PropertyConverter

class UriConverter : PropertyConverter<Uri?, String?> {
    override fun convertToDatabaseValue(uri: Uri?): String? {
        return uri?.toString()
    }

    override fun convertToEntityProperty(s: String?): Uri? {
        return s?.let { Uri.parse(it) }
    }
}
