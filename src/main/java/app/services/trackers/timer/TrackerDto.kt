/*
 * Tracker payload with a default for every field, so it can be built empty or partly filled.
 */
package app.services.trackers.timer

import app.auth.CompanyDetail
import app.tracker.model.Link
import com.galrodex.invoicely.android.data.model.ShortFileInfo

data class TrackerDto(
    val hash: String = "",
    val info: TrackerInfo = TrackerInfo(),
    val client: CompanyDetail? = null,
    val tags: List<String> = emptyList(),
    val files: List<ShortFileInfo> = emptyList(),
    val links: List<Link> = emptyList()
)
