/*
 * Row model for one contact in the contact list, with a stable adapter id and a display name.
 */
package app.contact.list

import com.github.nitrico.lastadapter.StableId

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
) : StableId {
    // Stable id derived from the contact hash
    override val stableId: Long get() = hash.hashCode().toLong()
    /**
     * Trimming drops the joining space when a part is empty, e.g. "Ann" and "" give "Ann" rather
     * than "Ann ".
     */
    fun fullName(): String = "$firstName $lastName".trim()
}
