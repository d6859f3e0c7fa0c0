/*
 * Carries an error code, a message and optional per-key lists of detail strings.
 */
package com.galrodex.invoicely.android.data.remote

data class NetworkError(
    val code: String,
    val message: String,
    val context: Map<String, List<String>>?
)
