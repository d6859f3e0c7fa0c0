/*
 * Defines a contact stored as an ObjectBox entity, identified locally by a mutable id and remotely
 * by its hash.
 */
package com.galrodex.invoicely.android.data.model

import io.objectbox.annotation.Entity

@Entity
data class Contact(
    var id: Long = 0,
    val remoteBusinessId: Long = 0,
    val remoteId: Long,
    val hash: String,
    val firstName: String,
    val lastName: String,
    val emailAddress: String?,
    val phoneNumber: String?,
    val mobileNumber: String?,
    val connectionHash: String
): InvoicelyIdentifiable {
    /**
     * Mirrors id both ways, so assigning localId rewrites id.
     */
    override var localId: Long
        get() = id
        set(value) {
            id = value
        }

    override val remoteHash: String
        get() = hash
}
