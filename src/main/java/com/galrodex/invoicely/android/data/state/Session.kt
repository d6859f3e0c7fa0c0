package com.galrodex.invoicely.android.data.state

/**
 * A signed-in session, identified by the access token the server issued.
 */
data class Session(val token: String)
