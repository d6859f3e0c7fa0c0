/*
 * Stores a user profile as an ObjectBox entity: ObjectBox assigns the local id on put when it is
 * 0, apart from the server's remoteId and hash.
 */
package com.galrodex.invoicely.android.data.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class User(
    @Id
    var id: Long = 0,
    val hash: String,
    val remoteId: Long,
    val firstName: String?,
    val lastName: String?,
    val companyName: String?,
    val email: String?,
    val address: String?,
    val postCode: String?,
    val state: String?,
    val city: String?,
    val countryCode: String?,
    val websiteUrl: String?,
    val taxId: String?,
    val subscriptionId: Long?
) {
    /**
     * Is null unless both names are set; trim only strips outer spaces, so two empty names give
     * "", not null.
     */
    val fullName: String?
    get() = if (firstName != null && lastName != null) {
        "$firstName $lastName".trim()
    } else {
        null
    }
}
