/*
 * Holds one named custom field whose value may be null.
 */
package com.galrodex.invoicely.android.data.model

data class CustomField(
    val name: String,
    val value: String?,
)
