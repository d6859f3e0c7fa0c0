package com.galrodex.invoicely.android.data.model

/**
 * Sample number for showing a chosen number format.
 */
const val EXAMPLE_VALUE = 100000
