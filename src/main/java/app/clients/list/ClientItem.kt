/*
 * Holds one client as a list row and derives the text shown for it. The hash serves as the row's
 * id and the source of its stable id, and updatedAt is exposed as the summary time.
 */
package app.clients.list

import app.di.dashboard.HomeSummaryBinder
import com.github.nitrico.lastadapter.StableId
import org.threeten.bp.ZonedDateTime

data class ClientItem(
    val hash: String,
    val firstName: String,
    val lastName: String,
    val companyName: String?,
    val personal: Boolean,
    val countryCode: String?,
    val email: String?,
    val phoneNumber: String?,
    val updatedAt: ZonedDateTime?
) : StableId, HomeSummaryBinder {
    /**
     * Trimming drops the joining space when one part is blank, so firstName "" and lastName
     * "Smith" give "Smith".
     */
    val fullName: String
        get() = "$firstName $lastName".trim()

    // Personal clients prefer their name, companies prefer the company name
    val displayName: String
        get() = if (personal) {
                // A personal client with no name falls back to the company name, or to "" when
                // that is null.
                fullName.takeIf { it.isNotEmpty() } ?: companyName.orEmpty()
            } else {
                companyName.takeIf { !it.isNullOrEmpty() } ?: fullName
            }
    override val stableId: Long get() = hash.hashCode().toLong()
    override val id: String
        get() = hash
    override val summary: ZonedDateTime?
        get() = updatedAt
}
