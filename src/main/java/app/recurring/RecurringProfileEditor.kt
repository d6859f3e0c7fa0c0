/*
 * Keeps one recurring billing profile in two copies: originalProfile, as it was loaded, and dirty,
 * which collects the user's edits. It publishes whichever copy is active through a replaying
 * subject. loadProfile must run before anything else, because almost every other method reads the
 * two lateinit fields. Edits that arrive from the shared statement editor base (line items,
 * pricing items, businesses, due dates, frequency) are written into dirty. save checks dirty,
 * uploads line-item files, then edits or creates the profile through a repository chosen by
 * descriptor type. A second subject marks a request in progress, and each repository call returns
 * Loading without running while it is set.
 */
package app.recurring

import app.currency.CurrencyCatalog
import app.file.factory.UploadFileUseCase
import app.core.schedulers.SchedulerProvider
import app.invoice.duedate.chooser.DueDateValue
import app.invoice.forms.DateFormatters
import app.presentation.settings.nightmode.FrequencyOption
import app.statement.editor.BaseStatementEditor
import app.statement.editor.EditableLineItem
import app.statement.editor.EditablePricingItem
import app.statement.editor.LineItems
import app.statement.editor.PricingItems
import com.galrodex.invoicely.android.data.toCompanyDetail
import com.galrodex.invoicely.android.data.error.ErrorCode
import com.galrodex.invoicely.android.data.error.ErrorMessage
import com.galrodex.invoicely.android.data.error.ErrorMessageFactory
import com.galrodex.invoicely.android.data.local.DownloadStorage
import com.galrodex.invoicely.android.data.model.Business
import com.galrodex.invoicely.android.data.model.FileInfo
import com.galrodex.invoicely.android.data.model.FrequencyType
import com.galrodex.invoicely.android.data.model.RecurringProfileStatus
import com.galrodex.invoicely.android.data.remote.InvoicelyException
import com.galrodex.invoicely.android.data.remote.download_manager.ManageFilesDownloadManager
import com.galrodex.invoicely.android.data.repository.FileRepository
import com.galrodex.invoicely.android.data.repository.RecurringProfileRepositoryFactory
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.CancellationException

/**
 * Only the first four constructor values are used in this class; the other five are passed
 * straight to BaseStatementEditor.
 */
class RecurringProfileEditor(
    private val repositoryFactory: RecurringProfileRepositoryFactory,
    private val dtoTransformer: RecurringProfileDtoTransformer,
    private val errorMessageFactory: ErrorMessageFactory,
    private val dateTimeFormatter: DateFormatters,
    fileRepository: FileRepository,
    fileUseCase: UploadFileUseCase,
    downloadManager: ManageFilesDownloadManager,
    downloadStorage: DownloadStorage,
    schedulers: SchedulerProvider
) : BaseStatementEditor(
    fileRepository,
    fileUseCase,
    downloadManager,
    downloadStorage,
    schedulers
) {
    /**
     * Replays the last emitted profile to each new subscriber; only notifyChanged feeds it, and it
     * always sends getActiveProfile().
     */
    private val profileSubject = BehaviorSubject.create<RecurringProfileDto>()
    /**
     * True while a save, edit, create or status request runs; updateStatement, createStatement,
     * changeStatus and isSaving all read its current value as the in-flight guard.
     */
    private val savingSubject = BehaviorSubject.create<Boolean>()
    val profiles: Observable<RecurringProfileDto> = profileSubject
    val saving: Observable<Boolean> = savingSubject

    /**
     * Both copies are lateinit, so reading either before loadProfile throws
     * UninitializedPropertyAccessException.
     */
    lateinit var originalProfile: RecurringProfileDto
    lateinit var dirty: RecurringProfileDto
    /**
     * Chooses the copy that getActiveProfile returns and the value isEditable reports; save resets
     * it to false after a successful result.
     */
    var changed = false
    /**
     * Starts as a custom one-day frequency and is replaced as soon as loadProfile calls
     * setFrequency.
     */
    var selectedFrequency: FrequencyOption = FrequencyOption.Custom(
        1,
        FrequencyType.DAYS
    )

    /**
     * Writes the option's type and count into dirty's schedule, so Custom(3, DAYS) leaves
     * recurringFrequencyType DAYS and recurringFrequencyCount 3, then emits.
     */
    fun setFrequency(option: FrequencyOption) {
        val frequencyType = option.type
        dirty = dirty.copy(schedule = dirty.schedule.copy(recurringFrequencyType = frequencyType))
        val repeatInterval = option.count
        dirty = dirty.copy(schedule = dirty.schedule.copy(recurringFrequencyCount = repeatInterval))
        selectedFrequency = option
        notifyChanged()
    }

    fun loadProfile(profile: RecurringProfileDto) {
        originalProfile = profile
        dirty = profile.copy(
            lineItems = profile.lineItems.copy(),
            pricingItems = originalProfile.pricingItems.copy()
        )

        // The stored count and type are matched against the five presets below by both values
        // together.
        val repeatInterval = profile.schedule.recurringFrequencyCount
        val frequencyType = profile.schedule.recurringFrequencyType
        val options = listOf(
            FrequencyOption.WeeklyFrequency,
            FrequencyOption.MonthlyFrequency,
            FrequencyOption.QuarterlyFrequency,
            FrequencyOption.SemiAnnualFrequency,
            FrequencyOption.YearlyFrequency
        )
        // A stored pair that equals no preset's count and type, for example 10 and DAYS if no
        // preset has them, becomes Custom(10, DAYS), so any stored schedule maps to some option.
        val selected = options.find { it.count == repeatInterval && it.type == frequencyType }
            ?: FrequencyOption.Custom(repeatInterval, frequencyType)
        // setFrequency writes the same count and type back into dirty and emits once; the call
        // below emits a second time.
        setFrequency(selected)
        notifyChanged()
    }

    /**
     * Stores both the chooser value and the day count derived from it, and does not emit; setState
     * adds the emit.
     */
    fun updateRecurrence(dueDate: DueDateValue) {
        dirty = dirty.copy(schedule = dirty.schedule.copy(recurringDueAfterValue = dueDate))
        // DefaultValue takes the number from its setting and CustomDays its own days; any other
        // DueDateValue subtype throws IllegalStateException from error().
        val recurringDueAfter = when (dueDate) {
            is DueDateValue.DefaultValue -> dueDate.setting.value
            is DueDateValue.CustomDays -> dueDate.days
            else -> error("Unsupported type for recurring profile")
        }
        dirty = dirty.copy(schedule = dirty.schedule.copy(recurringDueAfter = recurringDueAfter))
    }

    suspend fun save(descriptor: RecurringProfileEditorMap.Descriptor): EditResult {
        // Both checks run before any flag is raised, so an empty or null item list or a missing
        // sender or recipient returns Error with the subjects untouched.
        if (dirty.lineItems.items.isNullOrEmpty()) {
            return EditResult.Error(errorMessageFactory.create(InvoicelyException(ErrorCode.EMPTY_LINE_ITEMS_ARRAY)))
        }

        if (dirty.to == null || dirty.from == null) {
            return EditResult.Error(errorMessageFactory.create(InvoicelyException(ErrorCode.EMPTY_CONNECTION_HASH)))
        }

        savingSubject.onNext(true)
        loadingSubject.onNext(true)
        try {
            uploadFilesFromLineItems(dirty.lineItems.items)
        } catch (throwable: Throwable) {
            savingSubject.onNext(false)
            loadingSubject.onNext(false)
            return toErrorResult(throwable)
        }
        // The saving flag must be false again before the calls below, because each of them returns
        // Loading at once while it is true.
        savingSubject.onNext(false)

        // A Dismiss action edits the existing profile; every other action creates a new one.
        val result = if (descriptor.action is RecurringProfileEditorMap.Action.Dismiss) {
            updateStatement(descriptor, dirty)
        } else {
            createStatement(descriptor, dirty)
        }

        // Resetting changed makes getActiveProfile return originalProfile, and that copy is what
        // the emit publishes.
        if (result is EditResult.Success) {
            changed = false
            notifyChanged()
        }
        loadingSubject.onNext(false)
        return result
    }

    /**
     * The edited profile's hash becomes the descriptor id, and a Close action is swapped for
     * Dismiss before the transformer builds the returned dto.
     */
    private suspend fun updateStatement(
        descriptor: RecurringProfileEditorMap.Descriptor,
        dto: RecurringProfileDto
    ): EditResult {
        val repository = repositoryFactory.createRepository(descriptor.type)

        // This return leaves the whole function, so the flag stays as the running request set it.
        val result = if (savingSubject.value == true) {
            return EditResult.Loading
        } else {
            savingSubject.onNext(true)
            try {
                val changedProfile = repository.edit(dto)
                dtoTransformer.getRecurringProfileDto(
                    if (descriptor.action is RecurringProfileEditorMap.Action.Close) {
                        descriptor.copy(
                            id = changedProfile.hash,
                            action = RecurringProfileEditorMap.Action.Dismiss()
                        )
                    } else {
                        descriptor.copy(id = changedProfile.hash)
                    }
                ).let {
                    EditResult.Success(it)
                }
            } catch (throwable: Throwable) {
                toErrorResult(throwable)
            }
        }

        savingSubject.onNext(false)
        return result
    }

    suspend fun changeStatus(
        descriptor: RecurringProfileEditorMap.Descriptor,
        status: RecurringProfileStatus
    ): EditResult {
        // Status changes start from originalProfile, so unsaved edits in dirty are not sent
        // with the new status.
        var updatedProfile = originalProfile
        val repository = repositoryFactory.createRepository(descriptor.type)

        // A cancelled profile is first moved back to draft before the requested status is applied.
        if (updatedProfile.info.status == RecurringProfileStatus.CANCELLED) {
            updatedProfile = updatedProfile.copy(
                info = updatedProfile.info.copy(status = RecurringProfileStatus.DRAFT)
            )

            // This draft step mirrors the final request below; any result other than Success ends
            // the method and is returned unchanged.
            val createResult = if (savingSubject.value == true) {
                return EditResult.Loading
            } else {
                savingSubject.onNext(true)
                try {
                    val changedDraftProfile = repository.changeStatus(updatedProfile)
                    dtoTransformer.getRecurringProfileDto(
                        if (descriptor.action is RecurringProfileEditorMap.Action.Close) {
                            descriptor.copy(
                                id = changedDraftProfile.hash,
                                action = RecurringProfileEditorMap.Action.Dismiss()
                            )
                        } else {
                            descriptor.copy(id = changedDraftProfile.hash)
                        }
                    ).let {
                        EditResult.Success(it)
                    }
                } catch (t: Throwable) {
                    toErrorResult(t)
                }
            }

            savingSubject.onNext(false)

            if (createResult is EditResult.Success) {
                // The final status is applied on top of the dto the transformer returned for the
                // draft, not on the pre-draft copy.
                updatedProfile = createResult.dto
            } else {
                return createResult
            }
        }

        // For a profile that was not cancelled, this is the only change applied to
        // originalProfile.
        updatedProfile = updatedProfile.copy(info = updatedProfile.info.copy(status = status))

        return if (savingSubject.value == true) {
            EditResult.Loading
        } else {
            savingSubject.onNext(true)
            try {
                val profile = repository.changeStatus(updatedProfile)
                EditResult.Success(
                    dtoTransformer.getRecurringProfileDto(
                        if (descriptor.action is RecurringProfileEditorMap.Action.Close) {
                            descriptor.copy(
                                id = profile.hash,
                                action = RecurringProfileEditorMap.Action.Dismiss()
                            )
                        } else {
                            descriptor.copy(id = profile.hash)
                        }
                    )
                )
            } catch (throwable: Throwable) {
                toErrorResult(throwable)
            }.also {
                savingSubject.onNext(false)
            }
        }
    }

    private suspend fun createStatement(
        descriptor: RecurringProfileEditorMap.Descriptor,
        dto: RecurringProfileDto
    ): EditResult {
        // The status is forced to ACTIVE whatever dirty held, so a newly created profile always
        // starts active.
        val newDto = dto.copy(info = dto.info.copy(status = RecurringProfileStatus.ACTIVE))
        val repository = repositoryFactory.createRepository(descriptor.type)

        val result = if (savingSubject.value == true) {
            return EditResult.Loading
        } else {
            savingSubject.onNext(true)
            try {
                val profile = repository.create(newDto)
                dtoTransformer.getRecurringProfileDto(
                    if (descriptor.action is RecurringProfileEditorMap.Action.Close) {
                        descriptor.copy(
                            id = profile.hash,
                            action = RecurringProfileEditorMap.Action.Dismiss()
                        )
                    } else {
                        descriptor.copy(id = profile.hash)
                    }
                ).let {
                    EditResult.Success(it)
                }
            } catch (throwable: Throwable) {
                toErrorResult(throwable)
            }
        }

        savingSubject.onNext(false)
        return result
    }

    // The profile's currency code: the rows format amounts and the total's symbol with it.
    override fun getTitle(): String {
        return CurrencyCatalog.getCurrency(dirty.info.currency).code
    }

    override fun getLineItems(): List<EditableLineItem> = dirty.lineItems.items

    override fun getSavedLineItems(): List<EditableLineItem> = originalProfile.lineItems.items

    override fun getPricingItems(): List<EditablePricingItem> = dirty.pricingItems.items

    /**
     * Editing is reported as allowed only while changed is true.
     */
    override fun isEditable(): Boolean = changed

    /**
     * Until changed is set, edits made in dirty are not visible to profiles subscribers, because
     * originalProfile is the copy emitted.
     */
    override fun notifyChanged() = profileSubject.onNext(getActiveProfile())

    override fun applyRemoteFiles(files: List<FileInfo>) {
        // Fetched files are attached to both copies, so the attachments appear whichever copy is
        // active.
        originalProfile = originalProfile.copy(lineItems = attachRemoteFiles(originalProfile.lineItems.copy(), files))
        dirty = dirty.copy(lineItems = attachRemoteFiles(dirty.lineItems.copy(), files))
        notifyChanged()
    }

    override fun updateLineItems(items: List<EditableLineItem>) {
        // Only dirty is replaced, and nothing is emitted here.
        dirty = dirty.copy(lineItems = LineItems(items))
    }

    override fun setState(state: DueDateValue) {
        updateRecurrence(state)
        notifyChanged()
    }

    override fun updateDisplayedItems(items: List<EditableLineItem>) {
        // Replaces the items of originalProfile, not dirty, so what is shown while unchanged can
        // differ from the working copy.
        originalProfile = originalProfile.copy(lineItems = LineItems(items))
    }

    override fun setPricingItems(items: List<EditablePricingItem>) {
        dirty = dirty.copy(pricingItems = PricingItems(items))
    }

    override fun setBusiness(business: Business) {
        val companyDetail = business.toCompanyDetail()

        // The business is matched by hash against the original sender; a match replaces from in
        // both copies, and any other business replaces to. A null from goes to the to branch
        // unless business.hash is also null.
        if (originalProfile.from?.hash == business.hash) {
            originalProfile = originalProfile.copy(from = companyDetail)
            dirty = dirty.copy(from = companyDetail)
        } else {
            originalProfile = originalProfile.copy(to = companyDetail)
            dirty = dirty.copy(to = companyDetail)
        }

        notifyChanged()
    }

    fun getActiveProfile(): RecurringProfileDto {
        return if (changed) dirty else originalProfile
    }

    /**
     * Reads from dirty, so it reflects the last setFrequency even when originalProfile is the
     * active copy.
     */
    fun getRepeatInterval(): Int = dirty.schedule.recurringFrequencyCount

    /**
     * A subject that has never emitted has a null value, which counts as not saving.
     */
    fun isSaving(): Boolean = savingSubject.value == true

    fun getFormattedStartDate(): String = dateTimeFormatter.formatDate(dirty.schedule.recurringStartDate)

    /**
     * Coroutine cancellation exceptions extend java.util.concurrent.CancellationException, so a
     * cancelled request yields Cancelled instead of an error message.
     */
    private fun toErrorResult(e: Throwable): EditResult = if (e is CancellationException) {
        EditResult.Cancelled
    } else {
        EditResult.Error(errorMessageFactory.create(e))
    }

    /**
     * Loading means a request was already in flight and nothing was sent; Cancelled means the
     * coroutine was cancelled during a call.
     */
    sealed class EditResult {
        data class Success(val dto: RecurringProfileDto) : EditResult()
        data class Error(val errorMessage: ErrorMessage) : EditResult()
        object Loading : EditResult()
        object Cancelled : EditResult()
    }
}
