package com.galrodex.invoicely.android.data.error

/**
 * Responsible for forming error code and error message.
 */
interface ErrorMessageFactory {
    /**
     * Creates an error message with code and message
     * @param throwable - an error occurred in the application.
     */
    fun create(throwable: Throwable): ErrorMessage
}
