/*
 * Builds the RecurringProfileDto that the recurring-profile editor works on, from one of three
 * sources chosen by the descriptor's action: a stored recurring profile (Open or Dismiss), fresh
 * defaults from settings (Create), or an existing statement (any other action). Each path loads
 * its records through the repositories, finds the business in BusinessStorage by remote id and the
 * client by connection hash, and maps them into the schedule, info, sender/recipient and item
 * sections. A BILL swaps the sides, so the client is the sender and the business the recipient,
 * while every other type puts the business first. Settings supply the language, currency, notes
 * and due-after values wherever the source leaves them empty.
 */
package app.recurring

import android.content.res.Resources
import app.auth.BusinessStorage
import app.auth.CompanyDetail
import app.category.editor.DefaultPricingItemListUseCase
import app.file.factory.FindShortFileInfoUseCase
import app.invoice.duedate.chooser.DueDateValue
import app.recurring.RecurringProfileEditorMap.Action.Create
import app.recurring.RecurringProfileEditorMap.Action.Dismiss
import app.recurring.RecurringProfileEditorMap.Action.Open
import app.statement.editor.LineItems
import app.statement.editor.PricingItems
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.Business
import com.galrodex.invoicely.android.data.model.Client
import com.galrodex.invoicely.android.data.model.DefaultDueSetting
import com.galrodex.invoicely.android.data.model.PricingItem
import com.galrodex.invoicely.android.data.model.RecurringProfile
import com.galrodex.invoicely.android.data.model.RecurringProfileStatus
import com.galrodex.invoicely.android.data.model.RecurringProfileType
import com.galrodex.invoicely.android.data.model.Settings
import com.galrodex.invoicely.android.data.model.Statement
import com.galrodex.invoicely.android.data.repository.ClientRepository
import com.galrodex.invoicely.android.data.repository.RecurringProfileRepositoryFactory
import com.galrodex.invoicely.android.data.repository.SettingsRepository
import com.galrodex.invoicely.android.data.repository.StatementRepositoryFactory
import com.galrodex.invoicely.android.data.toCompanyDetail
import com.galrodex.invoicely.android.data.toEditableLineItem
import com.galrodex.invoicely.android.data.toEditablePricingItem
import com.galrodex.invoicely.android.data.toStatementType
import org.threeten.bp.LocalDate

/**
 * Holds no mutable state of its own; every call reads fresh data from the injected repositories,
 * storage and resources.
 */
class RecurringProfileDtoTransformer(
    private val recurringProfileRepositoryFactory: RecurringProfileRepositoryFactory,
    private val statementRepositoryFactory: StatementRepositoryFactory,
    private val clientRepository: ClientRepository,
    private val businessStorage: BusinessStorage,
    val pricingItemListUseCase: DefaultPricingItemListUseCase,
    private val findShortFileInfoUseCase: FindShortFileInfoUseCase,
    private val settingsRepository: SettingsRepository,
    private val resources: Resources,
) {

    /**
     * Scans every stored business in a linear pass. A profile or statement whose business is not
     * in storage throws IllegalStateException, which aborts whichever getRecurringProfileDto
     * branch called it.
     */
    fun findBusinessByRemoteId(remoteId: Long): Business {
        return businessStorage.getBusinesses()
            .find { it.remoteId == remoteId }
            ?: throw IllegalStateException("Business not found: $remoteId")
    }

    /**
     * Passes straight through to the repository. Because the return type is non-null, what an
     * unknown hash does depends on ClientRepository.
     */
    suspend fun findClientByHash(hash: String): Client {
        return clientRepository.getByHash(hash)
    }

    /**
     * Runs the same lookup as findClientByHash, mapped to the CompanyDetail form used for the from
     * and to sections.
     */
    suspend fun getCompanyDetail(hash: String): CompanyDetail {
        return clientRepository.getByHash(hash).toCompanyDetail()
    }

    /**
     * Open and Dismiss share the load-and-map step, and only Open then turns the result into a
     * draft. Create never reads descriptor.id. Every other action treats descriptor.id as a
     * statement id rather than a profile id.
     */
    suspend fun getRecurringProfileDto(
        descriptor: RecurringProfileEditorMap.Descriptor,
    ): RecurringProfileDto = when (val action = descriptor.action) {
        is Open, is Dismiss -> {
            // The repository is chosen by profile type, so the id is looked up only among profiles
            // of that type.
            val recurringProfileRepository = recurringProfileRepositoryFactory
                .createRepository(descriptor.type)
            val recurringProfile = recurringProfileRepository.byLocalId(descriptor.id ?: "")
            // Both lookups use references stored on the profile itself, not on the descriptor.
            val business = findBusinessByRemoteId(recurringProfile.remoteBusinessId)
            val client = findClientByHash(recurringProfile.connectionHash)

            val profileDto = toDto(
                descriptor.type,
                recurringProfile,
                business,
                client,
            )

            // Opening a profile yields an unsaved draft: no hash, start date no earlier than now, occurrences reset
            if (action is Open) {
                // Only schedule and info are rebuilt; from, to, line items and pricing items pass
                // through unchanged from the loaded profile.
                RecurringProfileDto(
                    schedule = profileDto.schedule.let {
                        val startDate = it.recurringStartDate
                        val now = LocalDate.now()
                        it.copy(
                            recurringStartDate = if (startDate.isBefore(now)) {
                                now
                            } else {
                                startDate
                            },
                            sumDataRecurringOccurrences = 0
                        )
                    },
                    info = profileDto.info.copy(status = RecurringProfileStatus.DRAFT),
                    from = profileDto.from,
                    to = profileDto.to,
                    lineItems = profileDto.lineItems,
                    pricingItems = profileDto.pricingItems
                )
            } else {
                profileDto
            }
        }

        is Create -> {
            // A new profile always belongs to the currently selected business, whatever the
            // descriptor holds.
            val business = businessStorage.getCurrentBusiness()
            // The client hash is optional. Without it the client is null, and so is the side it
            // would fill: from for a BILL, to for any other type.
            val client = action.clientHash?.let { clientRepository.getByHash(it) }

            val type = descriptor.type
            val setting = settingsRepository.byLocalId()
            val currency = setting.defaultCurrency
            val language = setting.defaultLanguage
            // BILL gets the bill name and the bill note; every other type gets the invoice name
            // and the invoice note.
            val profileNameId = if (type == RecurringProfileType.BILL) {
                R.string.statement_detail_default_bill_name
            } else {
                R.string.statement_detail_default_invoice_name
            }
            val profileName = resources.getString(profileNameId)
            val note = if (type == RecurringProfileType.BILL) {
                setting.billDefaultNote
            } else {
                setting.invoiceDefaultNote
            }

            val defaultSetting = createDefaultDueSetting(type, setting)

            // Only the due-after fields, name, language, currency, notes and the two parties are
            // set. Everything else, including line items and pricing items, takes the DTO's
            // defaults.
            RecurringProfileDto(
                schedule = Schedule(
                    recurringDueAfter = defaultSetting.setting.value,
                    recurringDueAfterValue = defaultSetting
                ),
                info = ProfileInfo(
                    name = profileName,
                    language = language,
                    currency = currency,
                    notes = note,
                ),
                from = if (type == RecurringProfileType.BILL) {
                    client?.toCompanyDetail()
                } else {
                    business.toCompanyDetail()
                },
                to = if (type == RecurringProfileType.BILL) {
                    business.toCompanyDetail()
                } else {
                    client?.toCompanyDetail()
                }
            )
        }

        else -> {
            // The profile type is converted to a statement type so that the matching statement
            // repository is used.
            val statementRepository =
                statementRepositoryFactory.createRepository(descriptor.type.toStatementType())
            val statement = statementRepository.byLocalId(descriptor.id ?: "")

            val business = findBusinessByRemoteId(statement.remoteBusinessId)
            val client = findClientByHash(statement.connectionHash)

            createDtoFromStatement(descriptor.type, statement, business, client)
        }
    }

    /**
     * Copies the title, summary, reference, notes and items from the statement. The schedule gets
     * only the default due-after setting, so the start date, frequency and occurrences keep the
     * Schedule defaults. The statement's own language and currency win, and settings fill in only
     * when they are null; for example, a statement with no currency picks up the default currency.
     */
    suspend fun createDtoFromStatement(
        type: RecurringProfileType,
        statement: Statement,
        business: Business,
        client: Client,
    ): RecurringProfileDto {
        val setting = settingsRepository.byLocalId()
        val currency = setting.defaultCurrency
        val language = setting.defaultLanguage
        val defaultSetting = createDefaultDueSetting(type, setting)
        return RecurringProfileDto(
            schedule = Schedule(
                recurringDueAfter = defaultSetting.setting.value,
                recurringDueAfterValue = defaultSetting
            ),
            info = ProfileInfo(
                name = statement.title,
                description = statement.summary,
                referenceNumber = statement.referenceNumber,
                language = statement.language ?: language,
                currency = statement.currency ?: currency,
                notes = statement.notes
            ),
            from = if (type == RecurringProfileType.BILL) {
                client.toCompanyDetail()
            } else {
                business.toCompanyDetail()
            },
            to = if (type == RecurringProfileType.BILL) {
                business.toCompanyDetail()
            } else {
                client.toCompanyDetail()
            },
            lineItems = LineItems(
                statement.items.map {
                    // Each line item's file ids are converted to Long and resolved to short file
                    // info before conversion. That is one lookup call per line item, so a
                    // statement with five items makes five calls.
                    it.toEditableLineItem(findShortFileInfoUseCase.findListOfShortFileInfoByIds(it.files.map { it.toLong() }))
                }
            ),
            pricingItems = PricingItems(
                statement.pricingItems.map(PricingItem::toEditablePricingItem)
            )
        )
    }

    /**
     * BILL reads defaultBillDue and every other type reads defaultInvoiceDue. The result is always
     * a DefaultValue and never CustomDays, unlike the mapping in toDto.
     */
    fun createDefaultDueSetting(
        type: RecurringProfileType,
        setting: Settings
    ): DueDateValue.DefaultValue {
        val default = if (type == RecurringProfileType.BILL) {
            setting.defaultBillDue
        } else {
            setting.defaultInvoiceDue
        }
        return DueDateValue.DefaultValue(default)
    }

    /**
     * Maps a stored profile field by field and, unlike the other builders, keeps its hash, status,
     * totals and occurrence count. Settings are read only to fill a null language or currency.
     */
    suspend fun toDto(
        type: RecurringProfileType,
        profile: RecurringProfile,
        business: Business,
        client: Client,
    ): RecurringProfileDto {
        // Both parties are converted once here and then placed by type into from and to below.
        val businessDto = business.toCompanyDetail()
        val clientDto = client.toCompanyDetail()
        val setting = settingsRepository.byLocalId()
        return RecurringProfileDto(
            hash = profile.hash,
            schedule = Schedule(
                recurringSendType = profile.recurringSendType,
                recurringProfileName = profile.recurringProfileName,
                recurringStatementNumberPrefix = profile.recurringStatementNumberPrefix,
                recurringStartDate = profile.recurringStartDate,
                recurringFrequencyCount = profile.recurringFrequencyCount,
                recurringFrequencyType = profile.recurringFrequencyType,
                recurringOccurrences = profile.recurringOccurrences,
                recurringDueAfter = profile.recurringDueAfter,
                recurringDueAfterValue = run {
                    // A due-after value matching a predefined setting is shown as that setting, otherwise as custom days
                    val defaultDueDate =
                        DefaultDueSetting.values().find { it.value == profile.recurringDueAfter }
                    // A stored due-after that matches no DefaultDueSetting value, such as an
                    // arbitrary day count, keeps that exact number as CustomDays, so the editor
                    // can show it unchanged.
                    if (defaultDueDate != null) {
                        DueDateValue.DefaultValue(defaultDueDate)
                    } else {
                        DueDateValue.CustomDays(profile.recurringDueAfter)
                    }
                },
                sumDataRecurringOccurrences = profile.sumDataRecurringOccurrences
            ),
            info = ProfileInfo(
                status = profile.status,
                name = profile.title,
                description = profile.summary,
                referenceNumber = profile.referenceNumber,
                language = profile.language ?: setting.defaultLanguage,
                currency = profile.currency ?: setting.defaultCurrency,
                subtotal = profile.subtotal,
                totalTax = profile.totalTax,
                totalDiscount = profile.totalDiscount,
                totalShipping = profile.totalShipping,
                total = profile.amount,
                notes = profile.notes,
                email = profile.email,
                archived = profile.archived,
                paymentOptions = profile.paymentOptions ?: listOf(""),
                allowPartialPayments = profile.allowPartialPayments ?: false,
                sendReceipts = profile.sendReceipts ?: false,
                sendReminders = profile.sendReminders ?: false,
                sendAttachPdf = profile.sendAttachPdf ?: false
            ),
            from = if (type == RecurringProfileType.BILL) {
                // Uses the same BILL swap as the other builders, but reuses the two CompanyDetails
                // computed at the top.
                clientDto
            } else {
                businessDto
            },
            to = if (type == RecurringProfileType.BILL) {
                businessDto
            } else {
                clientDto
            },
            lineItems = LineItems(
                profile.items.map {
                    // Resolves each item's attachments the same way as createDtoFromStatement, one
                    // file-info lookup per line item.
                    it.toEditableLineItem(findShortFileInfoUseCase.findListOfShortFileInfoByIds(it.files.map { it.toLong() }))
                }
            ),
            pricingItems = PricingItems(
                profile.pricingItems.map(PricingItem::toEditablePricingItem)
            )
        )
    }
}
