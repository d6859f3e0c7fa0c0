/*
 * Holds the editable fields of a client and derives a display name from the first and last name
 * fields. By default a client is not archived, not personal and has no custom fields.
 */
package app.clients

/**
 * clientDisplayName ignores companyName: firstName "Ana" with a null lastName gives "Ana", a blank
 * firstName with lastName "Lee" gives "Lee", and two missing names give an empty string.
 */
data class ClientDto(
    val hash: String = "",
    val archived: Boolean = false,
    val companyName: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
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
    val customFields: CustomFields = CustomFields(mutableListOf())
) {
    /**
     * A person's name: first and last name joined by a space, leaving out a missing one.
     */
    val clientDisplayName: String
        get() = listOfNotNull(firstName, lastName).filter { it.isNotBlank() }.joinToString(" ")
}
