/*
 * Exception carrying an ErrorCode and an optional map of per-key string lists; its message stays
 * null.
 */
package com.galrodex.invoicely.android.data.remote

import com.galrodex.invoicely.android.data.error.ErrorCode

class InvoicelyException(
    val errorCode: ErrorCode,
    val context: Map<String, List<String>>? = null
) : Exception()
