/*
 * Wraps a single NetworkError read from JSON under the "error" key.
 */
package com.galrodex.invoicely.android.data.remote

data class NetworkErrorContainer(
    val error: NetworkError
)
