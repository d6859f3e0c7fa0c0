/*
 * Requires implementers to expose a read-only remote hash and a reassignable local numeric id.
 */
package com.galrodex.invoicely.android.data.model

interface InvoicelyIdentifiable {
    val remoteHash: String

    var localId: Long
}
