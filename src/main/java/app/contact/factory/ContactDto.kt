/*
 * Carries one contact's fields; the email and phone numbers may be absent.
 */
package app.contact.factory

data class ContactDto(
    val remoteId: Long,
    val firstName: String,
    val lastName: String,

    val emailAddress: String?,
    val phoneNumber: String?,
    val mobileNumber: String?,

    val connectionHash: String
)
