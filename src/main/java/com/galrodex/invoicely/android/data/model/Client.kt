/*
 * Defines a client record stored as an ObjectBox entity and exposed through the
 * InvoicelyIdentifiable interface. Its mutable id serves as the local identifier, while the remote
 * hash is read from the hash field.
 */
package com.galrodex.invoicely.android.data.model

import io.objectbox.annotation.Entity

@Entity
data class Client(
    var id: Long = 0,
    val remoteBusinessId: Long = 0,
    val hash: String = "",
    val archived: Boolean = false,
    val companyName: String? = null,
    val firstName: String = "",
    val lastName: String = "",
    val email: String? = null,
    val currency: String = "",
    val language: String = "",
    val address1: String? = null,
    val address2: String? = null,
    val city: String? = null,
    val state: String? = null,
    val zipCode: String? = null,
    val countryCode: String? = null,
    val phoneNumber: String? = null,
    val faxNumber: String? = null,
    val websiteUrl: String? = null,
    val taxId: String? = null,
    val notes: String? = null,
    val personal: Boolean = false,
    val deleted: Boolean = false,
    val customFields: List<CustomField> = listOf()
) : InvoicelyIdentifiable {
    /**
     * Get and set both go straight to id, so assigning localId changes this object's id field in
     * place.
     */
    override var localId: Long
        get() = id
        set(value) {
            id = value
        }

    override val remoteHash get() = hash
}
