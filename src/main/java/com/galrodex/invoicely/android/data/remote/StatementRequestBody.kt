package com.galrodex.invoicely.android.data.remote

/**
 * Marker type for statement request bodies; serialized by
 * [StatementRequestBodyTypeAdapter] as their concrete class.
 */
interface StatementRequestBody
