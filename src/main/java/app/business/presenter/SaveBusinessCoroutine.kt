/*
 * Saves the current business with its name and identifier replaced by the view model's saved
 * values, keeping all other fields as stored. Loading is raised only around the repository call
 * and cleared on both success and failure. Success recomputes hasChanges, and failure is posted as
 * an error event.
 */
package app.business.presenter

import app.business.management.BusinessDto
import com.galrodex.invoicely.android.data.toBusinessDto

class SaveBusinessCoroutine(private val viewModel: BusinessSettingsViewModel) {

    suspend fun save() {

        // Every field except name and identifier is copied unchanged from the stored business
        // after it is converted to a DTO.
        val business = viewModel.businessStorage.getCurrentBusiness().toBusinessDto().let {
            BusinessDto(
                name = viewModel.savedName,
                identifier = viewModel.savedIdentifier,
                hash = it.hash,
                companyName = it.companyName,
                firstName = it.firstName,
                lastName = it.lastName,
                email = it.email,
                currency = it.currency,
                language = it.language,
                address1 = it.address1,
                address2 = it.address2,
                city = it.city,
                state = it.state,
                zipCode = it.zipCode,
                countryCode = it.countryCode,
                phoneNumber = it.phoneNumber,
                faxNumber = it.faxNumber,
                websiteUrl = it.websiteUrl,
                taxId = it.taxId,
                notes = it.notes,
                personal = it.personal,
                customFields = it.customFields
            )
        }

        viewModel.loading.set(true)
        // Failures thrown by edit are caught here, so the line below always runs.
        runCatching { viewModel.businessRepository.edit(business) }
            .onSuccess { viewModel.updateHasChanges() }
            .onFailure { viewModel.errorEvent.value = viewModel.errorMessageFactory.create(it) }
        viewModel.loading.set(false)
    }
}
