package app.contact.list

import e.d.a.a.l

data class ContactItem(
    val remoteId: Long,
    val hash: String,
    val firstName: String,
    val lastName: String,
    val email: String?,
    val mobilePhone: String?,
    val phoneNumber: String?,
    var selected: Boolean,
    val editMode: Boolean
) : l {
    // Stable id derived from the contact hash
    override fun a(): Long = hash.hashCode().toLong()
    /**
     * Trim drops the joining space when either name part is empty, e.g. "Ann " becomes "Ann".
     */
    fun fullName(): String = "$firstName $lastName".trim()
}
