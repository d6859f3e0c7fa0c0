/*
 * Builds the StatementDto that the statement editor opens with, choosing the source by the
 * descriptor's action: a new statement filled from saved settings, a saved statement loaded for
 * editing, or a draft copy of a saved statement. getStatementDto is the entry point and dispatches
 * on the action. It reads settings from settingsRepository, the business from businessStorage and
 * the client through clientRepository. Saved statements pass through toDto to become DTOs, and
 * createDraft then resets their status, dates and numbering. For bills, every path makes the
 * client the sender and the own business the recipient.
 */
package app.statement.editor

import android.content.res.Resources
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.Business
import com.galrodex.invoicely.android.data.model.Client
import com.galrodex.invoicely.android.data.model.DefaultDueSetting
import com.galrodex.invoicely.android.data.model.Settings
import com.galrodex.invoicely.android.data.model.Statement
import com.galrodex.invoicely.android.data.model.StatementStatus
import com.galrodex.invoicely.android.data.model.StatementType
import com.galrodex.invoicely.android.data.model.toDueDate
import com.galrodex.invoicely.android.data.repository.ClientRepository
import com.galrodex.invoicely.android.data.repository.SettingsRepository
import com.galrodex.invoicely.android.data.repository.StatementRepositoryFactory
import com.galrodex.invoicely.android.data.toCompanyDetail
import com.galrodex.invoicely.android.data.toEditableLineItem
import com.galrodex.invoicely.android.data.toEditablePricingItem
import com.galrodex.invoicely.android.data.toNumberValue
import app.auth.BusinessStorage
import app.auth.CompanyDetail
import app.file.factory.FindShortFileInfoUseCase
import app.category.editor.DefaultPricingItemListUseCase
import app.invoice.duedate.chooser.DueDateValue
import app.numberselector.SelectorValue
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit

/**
 * Holds repositories and helpers for the calls below; settings are fetched fresh on each use
 * rather than cached in a field.
 */
class StatementDtoTransformerUseCase(
    private val statementRepositoryFactory: StatementRepositoryFactory,
    private val clientRepository: ClientRepository,
    private val businessStorage: BusinessStorage,
    val pricingItemListUseCase: DefaultPricingItemListUseCase,
    private val findShortFileInfoUseCase: FindShortFileInfoUseCase,
    private val settingsRepository: SettingsRepository,
    private val resources: Resources
) {

    /**
     * Looks up a client by its hash. Create calls it only when the action carries a hash; the
     * other branches call it with the statement's connectionHash.
     */
    private suspend fun getClient(clientHash: String): Client {
        return clientRepository.getByHash(clientHash)
    }

    /**
     * Public variant that returns the client converted straight to a CompanyDetail; the editor
     * code in this class does not call it.
     */
    suspend fun getCompanyDetail(clientHash: String): CompanyDetail {
        return clientRepository.getByHash(clientHash).toCompanyDetail()
    }

    /**
     * Wraps the per-type default due setting from settings. Estimates use their validity period in
     * place of a due period. The when covers all three types with no else branch, so a new
     * StatementType fails to compile until it is handled here.
     */
    private fun getDueSetting(
        type: StatementType,
        settings: Settings
    ): DueDateValue.DefaultValue {
        return when (type) {
            StatementType.INVOICE -> DueDateValue.DefaultValue(settings.defaultInvoiceDue)
            StatementType.BILL -> DueDateValue.DefaultValue(settings.defaultBillDue)
            StatementType.ESTIMATE -> DueDateValue.DefaultValue(settings.defaultEstimateValid)
        }
    }

    /**
     * Turns a loaded DTO into a fresh draft. Line items, pricing items, parties and the remaining
     * info fields carry over through copy, while status, dates, number, sent and archived flags
     * are reset.
     */
    private fun createDraft(
        type: StatementType,
        dto: StatementDto,
        convertingEstimateHash: String?
    ): StatementDto {
        val settings = settingsRepository.byLocalId()
        // The due date is derived from the type's default setting counted from today, not from the
        // source's old due date.
        val dueDateValue = getDueSetting(type, settings)
        val info = dto.info.copy(
            status = StatementStatus.DRAFT,
            date = LocalDate.now(),
            dueDateValue = dueDateValue,
            dueDate = dueDateValue.setting.toDueDate(startDate = LocalDate.now()),
            number = null,
            sent = false,
            archived = false,
            numberValue = SelectorValue.AutomaticValue
        )
        // Blanking the hash and nulling the number stops the copy from reusing the source
        // statement's identity or number; automatic numbering applies instead.
        return dto.copy(
            hash = "",
            info = info,
            convertingEstimateHash = convertingEstimateHash
        )
    }

    suspend fun getStatementDto(
        descriptor: StatementEditorMap.Descriptor
    ): StatementDto {
        // Create returns explicitly from its branch. Discard and Close yield the value of their if
        // expression. Cancel returns createDraft's result.
        return when (descriptor.action) {
            is StatementEditorMap.Action.Create -> {
                // New statements always belong to the currently selected business; saved ones look
                // theirs up by remote id further down.
                val business = businessStorage.getCurrentBusiness()
                // A Create action without a client hash leaves that party null in the DTO.
                val client =
                    descriptor.action.clientHash?.let { clientHash -> getClient(clientHash) }
                val type = descriptor.type
                val settings = settingsRepository.byLocalId()
                val defaultCurrency = settings.defaultCurrency
                val defaultLanguage = settings.defaultLanguage
                // The editor's default title is a localized string chosen by type.
                val defaultNameRes = when (type) {
                    StatementType.INVOICE -> R.string.statement_detail_default_invoice_name
                    StatementType.BILL -> R.string.statement_detail_default_bill_name
                    StatementType.ESTIMATE -> R.string.statement_detail_default_estimate_name
                }
                val defaultName = resources.getString(defaultNameRes)
                val defaultNotes = when (type) {
                    StatementType.INVOICE -> settings.invoiceDefaultNote
                    StatementType.BILL -> settings.billDefaultNote
                    StatementType.ESTIMATE -> settings.estimateDefaultNote
                }
                // Bills get false for every automation toggle. Estimates take only attach-PDF and
                // expiration reminders from settings; partial payments and receipts apply to
                // invoices alone.
                val defaultAllowPartialPayments = when (type) {
                    StatementType.INVOICE -> settings.invoiceAlwaysAllowPartialPayments
                    StatementType.BILL -> false
                    StatementType.ESTIMATE -> false
                }
                val defaultAlwaysAttachPdf = when (type) {
                    StatementType.INVOICE -> settings.invoiceAlwaysAttachPdf
                    StatementType.BILL -> false
                    StatementType.ESTIMATE -> settings.estimateAlwaysAttachPdf
                }
                val defaultSendReceipts = when (type) {
                    StatementType.INVOICE -> settings.invoiceAlwaysSendPaymentReceipts
                    StatementType.BILL -> false
                    StatementType.ESTIMATE -> false
                }
                val defaultSendReminders = when (type) {
                    StatementType.INVOICE -> settings.invoiceAlwaysSendPaymentReminders
                    StatementType.BILL -> false
                    StatementType.ESTIMATE -> settings.estimateAlwaysSendExpirationReminders
                }
                val dueDateValue = getDueSetting(type, settings)
                // For example, if the type's setting gives a 30-day period and today is 1 March,
                // toDueDate yields a date counted 30 days on from 1 March.
                val dueDate = dueDateValue.setting.toDueDate(startDate = LocalDate.now())
                // Fields not passed here keep StatementInfo's constructor defaults, so line and
                // pricing items start out with no content.
                val info = StatementInfo(
                    name = defaultName,
                    dueDateValue = dueDateValue,
                    dueDate = dueDate,
                    currency = defaultCurrency,
                    language = defaultLanguage,
                    notes = defaultNotes,
                    allowPartialPayments = defaultAllowPartialPayments,
                    sendReceipts = defaultSendReceipts,
                    sendReminders = defaultSendReminders,
                    sendAttachPdf = defaultAlwaysAttachPdf,
                    numberValue = SelectorValue.AutomaticValue,
                )
                // Converted once and placed on whichever side the type requires.
                val clientDetails = client?.toCompanyDetail()
                // For bills the client is the sender and the own business the recipient
                return StatementDto(
                    info = info,
                    from = if (type == StatementType.BILL) clientDetails else business.toCompanyDetail(),
                    to = if (type == StatementType.BILL) business.toCompanyDetail() else clientDetails,
                )
            }
            is StatementEditorMap.Action.Discard,
            is StatementEditorMap.Action.Close -> {
                val statementType = descriptor.type
                // Discard and Close read from the repository matching the descriptor's own type.
                val repository = statementRepositoryFactory.createRepository(statementType)
                val statement = repository.byLocalId(descriptor.id.orEmpty())
                // Finds the statement's business among all stored businesses, not only the current
                // one. error throws IllegalStateException when none matches.
                val business = businessStorage.getBusinesses()
                    .find { it.remoteId == statement.remoteBusinessId }
                    ?: error("Business not found: ${statement.remoteBusinessId}")
                val client = getClient(statement.connectionHash)
                val dto = toDto(descriptor.type, statement, business, client)
                // Closing reopens the saved statement as a new draft copy; Discard returns it
                // unchanged for editing.
                if (descriptor.action is StatementEditorMap.Action.Close) {
                    // Close passes null because this draft does not come from an estimate
                    // conversion.
                    createDraft(descriptor.type, dto, null)
                } else {
                    dto
                }
            }
            is StatementEditorMap.Action.Cancel -> {
                // The source statement is always read from the estimates
                val statementType = StatementType.ESTIMATE
                // The descriptor's type names the statement to be produced, not the estimate being
                // read.
                val repository = statementRepositoryFactory.createRepository(statementType)
                val statement = repository.byLocalId(descriptor.id.orEmpty())
                val business = businessStorage.getBusinesses()
                    .find { it.remoteId == statement.remoteBusinessId }
                    ?: error("Business not found: ${statement.remoteBusinessId}")
                val client = getClient(statement.connectionHash)
                // Maps the estimate using the target type, so from and to follow that type. For
                // example, converting to a bill puts the client on the from side.
                val dto = toDto(descriptor.type, statement, business, client)
                // dto.hash still holds the estimate's hash here because createDraft blanks the
                // hash only inside its result. Recording it as convertingEstimateHash links the
                // new draft to its source estimate.
                return createDraft(type = descriptor.type, dto = dto, convertingEstimateHash = dto.hash)
            }
        }
    }

    /**
     * Maps a stored Statement and its resolved business and client into the editor DTO without
     * changing status, dates or numbers.
     */
    private suspend fun toDto(
        type: StatementType,
        statement: Statement,
        business: Business,
        client: Client
    ): StatementDto {
        // Settings are used only as a fallback when the statement has no currency or language of
        // its own.
        val settings = settingsRepository.byLocalId()
        val businessDetail = business.toCompanyDetail()
        val clientDetail = client.toCompanyDetail()
        // The due setting is recovered from the gap between date and due date. For example, 1
        // March to 31 March is 30 days, which selects the first DefaultDueSetting whose value is
        // 30. Any gap with no matching value becomes a CustomDate. Missing payment options become
        // a list with one blank entry. The number selector is derived from the stored number. For
        // each line item, its file ids are converted to Long and resolved through
        // findShortFileInfoUseCase, one lookup per item, before toEditableLineItem runs.
        return StatementDto(
            hash = statement.hash,
            info = StatementInfo(
                status = statement.status,
                date = statement.date,
                name = statement.title,
                description = statement.summary,
                // A due date matching a default offset in days keeps that setting, otherwise it is a custom date
                dueDateValue = DefaultDueSetting.values()
                    .find { it.value.toLong() == ChronoUnit.DAYS.between(statement.date, statement.dueDate) }
                    ?.let { DueDateValue.DefaultValue(it) }
                    ?: DueDateValue.CustomDate(statement.dueDate),
                dueDate = statement.dueDate,
                subtotal = statement.subtotal,
                totalTax = statement.totalTax,
                totalDiscount = statement.totalDiscount,
                totalShipping = statement.totalShipping,
                total = statement.amount,
                currency = statement.currency ?: settings.defaultCurrency,
                language = statement.language ?: settings.defaultLanguage,
                number = statement.number,
                referenceNumber = statement.referenceNumber,
                notes = statement.notes,
                email = statement.email,
                sent = statement.sent,
                archived = statement.archived,
                paymentOptions = statement.paymentOptions ?: listOf(""),
                allowPartialPayments = statement.allowPartialPayments,
                sendReceipts = statement.sendReceipts,
                sendReminders = statement.sendReminders,
                sendAttachPdf = statement.sendAttachPdf,
                numberValue = statement.number.toNumberValue(),
            ),
            from = if (type == StatementType.BILL) clientDetail else businessDetail,
            to = if (type == StatementType.BILL) businessDetail else clientDetail,
            lineItems = LineItems(statement.items
                .map { item ->
                    item.toEditableLineItem(
                        fileList = findShortFileInfoUseCase.findListOfShortFileInfoByIds(item.files.map { file -> file.toLong() }),
                    )
                }),
            pricingItems = PricingItems(statement.pricingItems.map { it.toEditablePricingItem() })
        )
    }

}
