/*
 * Builds the view data for a tracker. getTrackerDto picks the repository for the tracker type and
 * loads the tracker by local id. It then fetches the client by the tracker's connection hash and
 * the short info for the tracker's file ids. The description goes through MarkdownLinkParser
 * twice: once for plain text in TrackerInfo, and once to pull out its links. getCompanyDetail maps
 * a client found by hash into CompanyDetail the same way the tracker path does.
 */
package app.services.trackers.timer

import app.auth.CompanyDetail
import app.file.factory.FindShortFileInfoUseCase
import app.tracker.model.MarkdownLinkParser
import com.galrodex.invoicely.android.data.model.Time
import com.galrodex.invoicely.android.data.model.TrackerType
import com.galrodex.invoicely.android.data.repository.ClientRepository
import com.galrodex.invoicely.android.data.repository.TrackerRepositoryFactory
import app.ui.common.Formatting

class TrackerDtoTransformerUseCase(
    private val trackerRepositoryFactory: TrackerRepositoryFactory,
    private val clientRepository: ClientRepository,
    private val findShortFileInfoUseCase: FindShortFileInfoUseCase,
) {
    suspend fun getCompanyDetail(hash: String): CompanyDetail {
        val client = clientRepository.getByHash(hash)
        return client.run {
            CompanyDetail(
                hash = this.hash,
                // name taken from the client's derived details
                name = Formatting.DisplayName.of(this).text(),
                address1 = address1,
                address2 = address2,
                city = city,
                state = state,
                zipCode = zipCode,
                country = countryCode,
            )
        }
    }

    suspend fun getTrackerDto(trackerType: TrackerType, localId: String): TrackerDto {
        val tracker = trackerRepositoryFactory.createRepository(trackerType).run {
            byLocalId(localId)
        }

        val client = clientRepository.getByHash(tracker.connectionHash)

        val files = findShortFileInfoUseCase.findListOfShortFileInfoByIds(tracker.files)
        // A single parser instance produces both the plain-text description and the link list, so
        // both views come from the same description string.
        val markdownLinkParser = MarkdownLinkParser()
        // The active flag is true only for a Time tracker whose active property is set; every
        // other tracker type reports inactive.
        return TrackerDto(
            tracker.hash,
            TrackerInfo(
                tracker.name,
                tracker.rate,
                tracker.date,
                markdownLinkParser.plainText(tracker.description),
                tracker.amount,
                tracker is Time && tracker.active
            ),
            with(client) {
                // The client fields map one to one into CompanyDetail, except that country comes
                // from countryCode and the name comes from Formatting.DisplayName.
                CompanyDetail(
                    hash = this.hash,
                    // name taken from the client's derived details
                    name = Formatting.DisplayName.of(this).text(),
                    address1 = address1,
                    address2 = address2,
                    city = city,
                    state = state,
                    zipCode = zipCode,
                    country = countryCode,
                )
            },
            tracker.tags,
            files,
            links = markdownLinkParser.parseLinks(tracker.description)
        )
    }
}
