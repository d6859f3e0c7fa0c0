package com.galrodex.invoicely.android.data.error

/**
 * Holder class for the error code and error message.
 * @param errorCode - code of the application error.
 * @param message - description of the error.
 */
data class ErrorMessage(val errorCode: ErrorCode, val message: String)
