/*
 * Converts data between three layers: server response and request classes, locally stored model
 * classes, and the editor DTOs that screens edit. Incoming responses go through to* functions that
 * take a businessId, set the local id to 0L and replace many missing fields with "", 0.0, false or
 * an UNKNOWN status. Outgoing DTOs go through to*Request functions, which flatten info, schedule,
 * party and item lists into positional constructor arguments. Converters chain into each other:
 * statement and recurring responses reuse toLineItem, toPricingItem and toStatementEmail, and
 * every toClient variant ends in ConnectionResponse.toClient. The toSettings overloads near the
 * end build a new Settings by copying an existing one and replacing only the fields that one
 * response or template request carries, so the caller must already hold a current Settings.
 */
package com.galrodex.invoicely.android.data

import android.net.Uri

import com.galrodex.invoicely.android.data.model.Bill
import com.galrodex.invoicely.android.data.model.Business
import com.galrodex.invoicely.android.data.model.Category
import com.galrodex.invoicely.android.data.model.CategoryDiscount
import com.galrodex.invoicely.android.data.model.CategoryExpense
import com.galrodex.invoicely.android.data.model.CategoryItem
import com.galrodex.invoicely.android.data.model.CategoryShipping
import com.galrodex.invoicely.android.data.model.CategoryTag
import com.galrodex.invoicely.android.data.model.CategoryTask
import com.galrodex.invoicely.android.data.model.CategoryTax
import com.galrodex.invoicely.android.data.model.CategoryTrip
import com.galrodex.invoicely.android.data.model.CategoryType
import com.galrodex.invoicely.android.data.model.CategoryWithPercentRate
import com.galrodex.invoicely.android.data.model.Client
import com.galrodex.invoicely.android.data.model.CommentUser
import com.galrodex.invoicely.android.data.model.Contact
import com.galrodex.invoicely.android.data.model.CustomField
import com.galrodex.invoicely.android.data.model.EditableEmail
import com.galrodex.invoicely.android.data.model.Estimate
import com.galrodex.invoicely.android.data.model.Expense
import com.galrodex.invoicely.android.data.model.Feature
import com.galrodex.invoicely.android.data.model.Features
import com.galrodex.invoicely.android.data.model.FileInfo
import com.galrodex.invoicely.android.data.model.Invoice
import com.galrodex.invoicely.android.data.model.LineItem
import com.galrodex.invoicely.android.data.model.LineItemType
import com.galrodex.invoicely.android.data.model.Mileage
import com.galrodex.invoicely.android.data.model.Payment
import com.galrodex.invoicely.android.data.model.PricingItem
import com.galrodex.invoicely.android.data.model.PricingItemType
import com.galrodex.invoicely.android.data.model.Receipt
import com.galrodex.invoicely.android.data.model.RecurringBillProfile
import com.galrodex.invoicely.android.data.model.RecurringInvoiceProfile
import com.galrodex.invoicely.android.data.model.RecurringProfileStatus
import com.galrodex.invoicely.android.data.model.RecurringProfileType
import com.galrodex.invoicely.android.data.model.Settings
import com.galrodex.invoicely.android.data.model.ShortFileInfo
import com.galrodex.invoicely.android.data.model.StatementActivity
import com.galrodex.invoicely.android.data.model.StatementActivityType
import com.galrodex.invoicely.android.data.model.StatementComment
import com.galrodex.invoicely.android.data.model.StatementEmail
import com.galrodex.invoicely.android.data.model.StatementStatus
import com.galrodex.invoicely.android.data.model.StatementType
import com.galrodex.invoicely.android.data.model.Subscription
import com.galrodex.invoicely.android.data.model.Time
import com.galrodex.invoicely.android.data.model.User
import com.galrodex.invoicely.android.data.remote.BillDefaultNoteRequest
import com.galrodex.invoicely.android.data.remote.BillRequest
import com.galrodex.invoicely.android.data.remote.BusinessRequest
import com.galrodex.invoicely.android.data.remote.BusinessResponse
import com.galrodex.invoicely.android.data.remote.CategoryResponse
import com.galrodex.invoicely.android.data.remote.CategoryWithPercentRateResponse
import com.galrodex.invoicely.android.data.remote.CommentResponse
import com.galrodex.invoicely.android.data.remote.CommentUserResponse
import com.galrodex.invoicely.android.data.remote.ConnectionRequest
import com.galrodex.invoicely.android.data.remote.ConnectionResponse
import com.galrodex.invoicely.android.data.remote.ContactRequest
import com.galrodex.invoicely.android.data.remote.ContactResponse
import com.galrodex.invoicely.android.data.remote.CreateRecurringBillRequest
import com.galrodex.invoicely.android.data.remote.CreateRecurringInvoiceRequest
import com.galrodex.invoicely.android.data.remote.CustomFieldRequest
import com.galrodex.invoicely.android.data.remote.CustomFieldResponse
import com.galrodex.invoicely.android.data.remote.EditConnectionRequest
import com.galrodex.invoicely.android.data.remote.EstimateDefaultNoteRequest
import com.galrodex.invoicely.android.data.remote.EstimateRequest
import com.galrodex.invoicely.android.data.remote.EstimateRequestWithEmail
import com.galrodex.invoicely.android.data.remote.ExpenseRequest
import com.galrodex.invoicely.android.data.remote.FeaturesResponse
import com.galrodex.invoicely.android.data.remote.FileInfoResponse
import com.galrodex.invoicely.android.data.remote.GeneralPreferencesRequest
import com.galrodex.invoicely.android.data.remote.GeneralPreferencesResponse
import com.galrodex.invoicely.android.data.remote.InvoiceDefaultNoteRequest
import com.galrodex.invoicely.android.data.remote.LineItemRequest
import com.galrodex.invoicely.android.data.remote.LineItemResponse
import com.galrodex.invoicely.android.data.remote.PaymentIntegrationsRequest
import com.galrodex.invoicely.android.data.remote.PaymentIntegrationsResponse
import com.galrodex.invoicely.android.data.remote.PaymentRequest
import com.galrodex.invoicely.android.data.remote.PaymentResponse
import com.galrodex.invoicely.android.data.remote.PricingItemRequest
import com.galrodex.invoicely.android.data.remote.PricingItemResponse
import com.galrodex.invoicely.android.data.remote.ReceiptResponse
import com.galrodex.invoicely.android.data.remote.RecurringBillRequest
import com.galrodex.invoicely.android.data.remote.RecurringInvoiceRequest
import com.galrodex.invoicely.android.data.remote.RecurringProfileResponse
import com.galrodex.invoicely.android.data.remote.SettingsResponse
import com.galrodex.invoicely.android.data.remote.StatementActivityResponse
import com.galrodex.invoicely.android.data.remote.StatementEmailRequest
import com.galrodex.invoicely.android.data.remote.StatementEmailResponse
import com.galrodex.invoicely.android.data.remote.StatementEmailWithAttachRequest
import com.galrodex.invoicely.android.data.remote.StatementFooterRequest
import com.galrodex.invoicely.android.data.remote.StatementPreferencesRequest
import com.galrodex.invoicely.android.data.remote.StatementPreferencesResponse
import com.galrodex.invoicely.android.data.remote.StatementRequest
import com.galrodex.invoicely.android.data.remote.StatementRequestWithEmail
import com.galrodex.invoicely.android.data.remote.StatementResponse
import com.galrodex.invoicely.android.data.remote.SubscriptionResponse
import com.galrodex.invoicely.android.data.remote.TemplateAdminEstimateAcceptedNotifyRequest
import com.galrodex.invoicely.android.data.remote.TemplateAdminPaymentCreationNotifyRequest
import com.galrodex.invoicely.android.data.remote.TemplateAdminStatementCreationNotifyRequest
import com.galrodex.invoicely.android.data.remote.TemplateAdminStatementViewedNotifyRequest
import com.galrodex.invoicely.android.data.remote.TemplateAutoEstimateExpirationReminder1Request
import com.galrodex.invoicely.android.data.remote.TemplateAutoEstimateExpirationReminder2Request
import com.galrodex.invoicely.android.data.remote.TemplateAutoInvoicePaymentReminder1Request
import com.galrodex.invoicely.android.data.remote.TemplateAutoInvoicePaymentReminder2Request
import com.galrodex.invoicely.android.data.remote.TemplateEmailRequestBody
import com.galrodex.invoicely.android.data.remote.TemplateInvoicePaymentReminderRequest
import com.galrodex.invoicely.android.data.remote.TemplatePaymentReceiptRequest
import com.galrodex.invoicely.android.data.remote.TemplateSendAccountStatementRequest
import com.galrodex.invoicely.android.data.remote.TemplateSendEstimateRequest
import com.galrodex.invoicely.android.data.remote.TemplateSendInvoiceRequest
import com.galrodex.invoicely.android.data.remote.TrackerRequest
import com.galrodex.invoicely.android.data.remote.TrackerResponse
import com.galrodex.invoicely.android.data.remote.UserRequest
import com.galrodex.invoicely.android.data.remote.UserResponse

import app.account.editor.AccountDto
import app.auth.CompanyDetail
import app.business.management.BusinessDto
import app.category.editor.CategoryDto
import app.clients.ClientDto
import app.clients.CustomFields
import app.clients.EditableCustomField
import app.contact.factory.ContactDto
import app.currency.CurrencyCatalog
import app.currency.Language
import app.di.category.CategoryListItem
import app.di.factories.download.SearchType
import app.numberselector.SelectorValue
import app.dranebex.PaymentIntegrationsDto
import app.recurring.RecurringProfileDto
import app.resources.factory.TemplateEmailDto
import app.services.trackers.timer.TrackerDto
import app.settings.factory.GeneralPreferencesDto
import app.statement.comment.StatementCommentDto
import app.statement.editor.EditablePricingItem
import app.statement.editor.EditableLineItem
import app.statement.editor.StatementDto
import app.statement.payment.StatementPaymentDto
import app.statement.preferences.StatementPreferencesDto
import app.bramenix.template.TemplateEmailType
import app.tracker.model.MarkdownLinkParser
import app.ui.common.Formatting

import java.text.CharacterIterator
import java.text.StringCharacterIterator

import org.threeten.bp.Instant
import org.threeten.bp.ZoneId

/**
 * Maps the four line-item category kinds to line item types. TASK becomes TIME and TRIP becomes
 * MILEAGE, so the names do not match one to one. Any other category type, such as TAX, throws
 * IllegalStateException. Callers such as CategoryDto.toEditableLineItem must therefore pass only
 * item, expense, task or trip categories.
 */
fun categoryTypeToLineItemType(type: CategoryType): LineItemType = when (type) {
    CategoryType.ITEM -> LineItemType.ITEM
    CategoryType.EXPENSE -> LineItemType.EXPENSE
    CategoryType.TASK -> LineItemType.TIME
    CategoryType.TRIP -> LineItemType.MILEAGE
    else -> throw IllegalStateException("You can not convert $type to LineItemType")
}

/**
 * Counterpart of categoryTypeToLineItemType for the three pricing kinds: tax, discount and
 * shipping. Any other type throws IllegalStateException. Both CategoryDto.toEditablePricingItem
 * and CategoryDto.toPricingItem rely on this, so an item or task category given to either of them
 * fails here.
 */
fun categoryTypeToPricingItemType(type: CategoryType): PricingItemType = when (type) {
    CategoryType.TAX -> PricingItemType.TAX
    CategoryType.DISCOUNT -> PricingItemType.DISCOUNT
    CategoryType.SHIPPING -> PricingItemType.SHIPPING
    else -> throw IllegalStateException("You can not convert $type to PricingItemType")
}

// Formats a byte count using binary prefixes, e.g. "1.5 KB".
fun humanReadableByteCount(bytes: Long): String {
    // Math.abs(Long.MIN_VALUE) is still negative because its magnitude does not fit in a Long.
    // Mapping that single input to MAX_VALUE keeps the size comparisons below working on a
    // non-negative number.
    val absBytes = if (bytes == Long.MIN_VALUE) Long.MAX_VALUE else Math.abs(bytes)
    // Magnitudes under 1024 are printed as whole bytes with the original sign kept, e.g. -512
    // gives "-512 B" and 0 gives "0 B", with no decimal part.
    if (absBytes < 1024) {
        return "$bytes B"
    }
    // Only value is shifted in the loop. absBytes stays fixed, so each threshold test compares
    // against the original magnitude and not a number that was already shrunk.
    var value = absBytes
    // The iterator starts on 'K', so when the loop makes no pass the result is in kilobytes. Each
    // pass moves one letter along, which caps the unit at 'E' after five passes.
    val units: CharacterIterator = StringCharacterIterator("KMGTPE")
    // shift takes the values 40, 30, 20, 10 and 0, so the loop makes at most five passes. Because
    // the fixed threshold is shifted right by less on each pass, it grows, and only larger inputs
    // reach the later prefixes.
    var shift = 40
    while (shift >= 0 && absBytes > 1152865209611504844L shr shift) {
        // The integer shift by 10 divides by 1024 and drops the remainder. value therefore stays
        // one prefix behind the unit letter, and the final division by 1024.0 in floating point
        // supplies both the last step and the fractional digit.
        value = value shr 10
        units.next()
        shift -= 10
    }
    // signum restores the sign that abs removed. For example, a value of 2048 from a negative
    // input with the iterator still on 'K' gives -1 * 2048 / 1024.0 = -2.0, printed as "-2.0 KB".
    // String.format without a Locale uses the default locale, so the decimal separator can be a
    // comma.
    return String.format("%.1f %cB", value * java.lang.Long.signum(bytes) / 1024.0, units.current())
}

/**
 * The last four AccountDto arguments are the constant false and three empty strings rather than
 * values from the User. Only the profile and address fields and remoteId come from the user
 * record.
 */
fun User.toAccountDto() = AccountDto(
    remoteId,
    firstName,
    lastName,
    companyName,
    email,
    address,
    postCode,
    state,
    city,
    countryCode,
    websiteUrl,
    taxId,
    false,
    "",
    "",
    ""
)

/**
 * The local id is fixed at 0L. A missing title or number becomes "", a missing status becomes
 * UNKNOWN, missing amounts become 0.0 and missing flags become false. A statement with no
 * connection stores "" as its party hash. Items and pricing items are converted one by one through
 * toLineItem and toPricingItem. toInvoice builds an identical argument list, so a change to the
 * shared field order usually has to be made in both.
 */
fun StatementResponse.toBill(businessId: Long) = Bill(
    0L,
    hash,
    recurringProfileHash,
    title ?: "",
    summary,
    status ?: StatementStatus.UNKNOWN,
    number ?: "",
    referenceNumber,
    notes,
    currency,
    language,
    date,
    // A missing due date falls back to the epoch day
    dueDate ?: Instant.ofEpochMilli(0).atZone(ZoneId.of("UTC")).toLocalDate(),
    createdAt,
    archived ?: false,
    sent ?: false,
    amount ?: 0.0,
    dueAmount ?: 0.0,
    sumDataPaymentsCompleted,
    sumDataPaymentsPending,
    paymentOptions,
    connection?.hash ?: "",
    businessId,
    subtotal,
    totalTax,
    totalDiscount,
    totalShipping,
    email?.toStatementEmail(),
    items.map { it.toLineItem() },
    pricing_items.map { it.toPricingItem() },
    allowPartialPayments ?: false,
    sendReceipts ?: false,
    sendReminders ?: false,
    sendAttachPdf ?: false
)

/**
 * A missing billedFrom is sent as "".
 */
fun StatementDto.toBillRequest() = BillRequest(
    info.name,
    info.description,
    info.status,
    info.archived,
    info.number,
    info.currency,
    info.language,
    info.date,
    info.notes,
    info.dueDate,
    info.referenceNumber,
    from?.hash ?: "",
    lineItems.items.map { it.toLineItemRequest() },
    pricingItems.items.map { it.toPricingItemRequest() }
)

/**
 * The numeric id is stored twice, once as is and once as its string form in the string-key slot.
 * Custom fields are mapped through CustomFieldResponse.toCustomField.
 */
fun BusinessResponse.toBusiness() = Business(
    0L,
    id,
    name,
    identifier,
    personal,
    createdAt,
    id.toString(),
    companyName,
    firstName,
    lastName,
    email,
    currency,
    language,
    address1,
    address2,
    city,
    state,
    zipCode,
    countryCode,
    phoneNumber,
    faxNumber,
    websiteUrl,
    taxId,
    notes,
    customFields.map { it.toCustomField() }
)

/**
 * name and identifier come from the caller, and every other field is taken by name from the client
 * DTO, including personal and the customFields wrapper. The client's hash, archived, currency and
 * language are not carried over.
 */
fun ClientDto.toBusinessDto(name: String, identifier: String) = BusinessDto(
    name = name,
    identifier = identifier,
    companyName = companyName,
    firstName = firstName,
    lastName = lastName,
    email = email,
    address1 = address1,
    address2 = address2,
    city = city,
    state = state,
    zipCode = zipCode,
    countryCode = countryCode,
    phoneNumber = phoneNumber,
    faxNumber = faxNumber,
    websiteUrl = websiteUrl,
    taxId = taxId,
    notes = notes,
    personal = personal,
    customFields = customFields
)

/**
 * The positional order starts with identifier and then name, the reverse of BusinessDto's named
 * order. Reordering the BusinessRequest constructor would swap them silently because both are
 * passed by position. Custom fields are flattened to CustomFieldRequest entries.
 */
fun BusinessDto.toBusinessRequest() = BusinessRequest(
    identifier,
    name,
    companyName,
    firstName,
    lastName,
    email,
    address1,
    address2,
    city,
    state,
    zipCode,
    countryCode,
    phoneNumber,
    faxNumber,
    websiteUrl,
    taxId,
    notes,
    personal,
    customFields.fields.map { it.toCustomFieldRequest() }
)

/**
 * The numeric id becomes the string hash, and a missing default flag becomes false. rate goes
 * unchanged into rateValue, with no numeric fallback, unlike the flat-rate category converters
 * that replace a null rate with 0.0.
 */
fun CategoryWithPercentRateResponse.toCategoryDiscount(businessId: Long) = CategoryDiscount(
    hash = id.toString(),
    name = name,
    deleted = deleted,
    asDefault = default ?: false,
    remoteBusinessId = businessId,
    rateValue = rate
)

/**
 * Percent-rate categories (CategoryWithPercentRate) keep rateValue as it is. All others turn their
 * numeric rate into text with toString(), so 12.5 becomes "12.5". CategoryDto therefore always
 * holds the rate as text, and toEditableLineItem parses it back.
 */
fun Category.toCategoryDto() = CategoryDto(
    hash = hash,
    name = name,
    description = description,
    rate = if (this is CategoryWithPercentRate) rateValue else rate.toString(),
    unit = unit,
    default = asDefault
)

/**
 * Expense categories carry only identity, name and the deleted flag. No rate or default flag is
 * read from the response.
 */
fun CategoryResponse.toCategoryExpense(businessId: Long) = CategoryExpense(
    hash = id.toString(),
    name = name,
    deleted = deleted,
    remoteBusinessId = businessId
)

/**
 * A missing description becomes "" and a missing rate becomes 0.0. unit is passed through
 * unchanged and may stay null if the response lacks it.
 */
fun CategoryResponse.toCategoryItem(businessId: Long) = CategoryItem(
    hash = id.toString(),
    name = name,
    description = description ?: "",
    rate = rate ?: 0.0,
    unit = unit,
    deleted = deleted,
    remoteBusinessId = businessId
)

/**
 * Shipping uses a flat numeric rate, defaulted to 0.0, unlike tax and discount, which keep a
 * rateValue. A missing default flag becomes false.
 */
fun CategoryResponse.toCategoryShipping(businessId: Long) = CategoryShipping(
    hash = id.toString(),
    name = name,
    rate = rate ?: 0.0,
    deleted = deleted,
    asDefault = default ?: false,
    remoteBusinessId = businessId
)

/**
 * Tags carry no rate, unit or default flag, only identity, name, deleted and the owning business.
 */
fun CategoryResponse.toCategoryTag(businessId: Long) = CategoryTag(
    hash = id.toString(),
    name = name,
    deleted = deleted,
    remoteBusinessId = businessId
)

/**
 * A missing task rate becomes 0.0. This mirrors toCategoryTrip except for the resulting class.
 */
fun CategoryResponse.toCategoryTask(businessId: Long) = CategoryTask(
    hash = id.toString(),
    name = name,
    rate = rate ?: 0.0,
    deleted = deleted,
    remoteBusinessId = businessId
)

/**
 * Built exactly like toCategoryDiscount, but produces a CategoryTax. rate goes to rateValue
 * without a fallback, and a missing default flag becomes false.
 */
fun CategoryWithPercentRateResponse.toCategoryTax(businessId: Long) = CategoryTax(
    hash = id.toString(),
    name = name,
    deleted = deleted,
    asDefault = default ?: false,
    remoteBusinessId = businessId,
    rateValue = rate
)

/**
 * A missing trip rate becomes 0.0, the same defaulting as toCategoryTask.
 */
fun CategoryResponse.toCategoryTrip(businessId: Long) = CategoryTrip(
    hash = id.toString(),
    name = name,
    rate = rate ?: 0.0,
    deleted = deleted,
    remoteBusinessId = businessId
)

/**
 * Returns null when the statement has no connection. Otherwise ConnectionResponse.toClient builds
 * the client with the given businessId.
 */
fun StatementResponse.toClient(businessId: Long): Client? = connection?.toClient(businessId)

/**
 * Custom fields are rebuilt as EditableCustomField entries in a new mutable list wrapped in
 * CustomFields, so the editor can add and remove entries. Each entry's id comes from
 * toEditableCustomField's hashCode.
 */
fun Client.toClientDto() = ClientDto(
    hash = hash,
    archived = archived,
    companyName = companyName,
    firstName = firstName,
    lastName = lastName,
    email = email,
    currency = currency,
    language = language,
    address1 = address1,
    address2 = address2,
    city = city,
    state = state,
    zipCode = zipCode,
    countryCode = countryCode,
    phoneNumber = phoneNumber,
    faxNumber = faxNumber,
    websiteUrl = websiteUrl,
    taxId = taxId,
    notes = notes,
    personal = personal,
    customFields = CustomFields(customFields.map { it.toEditableCustomField() }.toMutableList())
)

fun CommentUserResponse.toCommentUser() = CommentUser(
    firstName,
    lastName
)

/**
 * The display name comes from Formatting.DisplayName applied to the whole client, not from one
 * field. countryCode and phoneNumber are renamed to country and phone for CompanyDetail.
 */
fun Client.toCompanyDetail(): CompanyDetail = CompanyDetail(
    hash = hash,
    name = Formatting.DisplayName.of(this).text(),
    address1 = address1,
    address2 = address2,
    city = city,
    state = state,
    zipCode = zipCode,
    country = countryCode,
    phone = phoneNumber,
    email = email
)

/**
 * Same fields and order as toEditConnectionRequest except that archived is left out, so the
 * archive state cannot be sent through this request. Custom fields go out as CustomFieldRequest
 * entries.
 */
fun ClientDto.toConnectionRequest() = ConnectionRequest(
    personal,
    email,
    firstName,
    lastName,
    companyName,
    countryCode,
    currency,
    language,
    phoneNumber,
    address1,
    address2,
    city,
    state,
    zipCode,
    websiteUrl,
    faxNumber,
    taxId,
    notes,
    customFields.fields.map { it.toCustomFieldRequest() }
)

/**
 * The local id is 0L, and the numeric id is kept both as a number and as its string.
 * connection.hash is read without a null check, unlike the statement converters, which use
 * connection?.hash with a "" fallback.
 */
fun ContactResponse.toContact(businessId: Long) = Contact(
    0L,
    businessId,
    id,
    id.toString(),
    firstName,
    lastName,
    emailAddress,
    phoneNumber,
    mobileNumber,
    connection.hash
)

fun Contact.toContactDto() = ContactDto(
    remoteId,
    firstName,
    lastName,
    emailAddress,
    phoneNumber,
    mobileNumber,
    connectionHash
)

/**
 * The contact request carries only names, email and phone numbers. The remote id and connection
 * hash of the ContactDto are not sent.
 */
fun ContactDto.toContactRequest() = ContactRequest(
    firstName,
    lastName,
    emailAddress,
    phoneNumber,
    mobileNumber
)

/**
 * The party sent is the from side, and a missing party becomes "". Unlike toRecurringBillRequest,
 * this request includes info.status. It has no send type, payment options, flags or email. Line
 * and pricing items are converted through toLineItemRequest and toPricingItemRequest.
 */
fun RecurringProfileDto.toCreateRecurringBillRequest() = CreateRecurringBillRequest(
    info.name,
    info.description,
    info.status,
    schedule.recurringProfileName,
    schedule.recurringStatementNumberPrefix,
    schedule.recurringStartDate,
    schedule.recurringFrequencyCount,
    schedule.recurringFrequencyType,
    schedule.recurringOccurrences,
    schedule.recurringDueAfter,
    info.currency,
    info.language,
    info.referenceNumber,
    info.notes,
    from?.hash ?: "",
    lineItems.items.map { it.toLineItemRequest() },
    pricingItems.items.map { it.toPricingItemRequest() }
)

/**
 * Invoices reference billedTo, and a null payment options list becomes listOf("").
 */
fun RecurringProfileDto.toCreateRecurringInvoiceRequest() = CreateRecurringInvoiceRequest(
    info.name,
    info.description,
    info.status,
    schedule.recurringSendType,
    schedule.recurringProfileName,
    schedule.recurringStatementNumberPrefix,
    schedule.recurringStartDate,
    schedule.recurringFrequencyCount,
    schedule.recurringFrequencyType,
    schedule.recurringOccurrences,
    schedule.recurringDueAfter,
    info.currency,
    info.language,
    info.referenceNumber,
    info.notes,
    to?.hash ?: "",
    info.paymentOptions ?: listOf(""),
    info.allowPartialPayments,
    info.sendReceipts,
    info.sendReminders,
    info.sendAttachPdf,
    info.email?.toStatementEmailRequest(),
    lineItems.items.map { it.toLineItemRequest() },
    pricingItems.items.map { it.toPricingItemRequest() }
)

fun CustomFieldResponse.toCustomField() = CustomField(name, value)

fun EditableCustomField.toCustomFieldRequest() = CustomFieldRequest(name, value)

/**
 * Identical to toConnectionRequest except for archived, which is sent second, right after
 * personal.
 */
fun ClientDto.toEditConnectionRequest() = EditConnectionRequest(
    personal,
    archived,
    email,
    firstName,
    lastName,
    companyName,
    countryCode,
    currency,
    language,
    phoneNumber,
    address1,
    address2,
    city,
    state,
    zipCode,
    websiteUrl,
    faxNumber,
    taxId,
    notes,
    customFields.fields.map { it.toCustomFieldRequest() }
)

/**
 * The id is the field's hashCode() widened to Long, so it stays within the Int range and is not a
 * stored key. Two fields can end up with the same id if their hash codes collide.
 */
fun CustomField.toEditableCustomField() = EditableCustomField(hashCode().toLong(), name, value)

/**
 * to and bcc are copied into new mutable lists so the editor can change recipients without
 * touching the StatementEmail. The attach flag is not part of StatementEmail and must come from
 * the caller.
 */
fun StatementEmail.toEditableEmail(attachPdfCopy: Boolean) = EditableEmail(
    to.toMutableList(),
    bcc.toMutableList(),
    subject,
    content,
    attachPdfCopy
)

fun CategoryDto.toEditableLineItem(type: CategoryType) = EditableLineItem(
    hashCode().toLong(),
    categoryTypeToLineItemType(type),
    name,
    1.0,
    unit,
    rate.toDoubleOrNull() ?: 0.0,
    null,
    emptyList(),
    emptyList(),
    emptyList(),
    emptyList()
)

/**
 * The rate text is passed on unparsed as the amount. Category types other than tax, discount or
 * shipping throw through categoryTypeToPricingItemType.
 */
fun CategoryDto.toEditablePricingItem(type: CategoryType) = EditablePricingItem(
    hashCode().toLong(),
    categoryTypeToPricingItemType(type),
    name,
    rate
)

/**
 * The argument list has the same shape as toBill, but null fills the recurring-profile and
 * reference-number slots, and the date slot takes expirationDate instead of dueDate.
 */
fun StatementResponse.toEstimate(businessId: Long) = Estimate(
    0L,
    hash,
    null,
    title ?: "",
    summary,
    status ?: StatementStatus.UNKNOWN,
    number ?: "",
    null,
    notes,
    currency,
    language,
    date,
    // A missing expiration date falls back to the epoch day
    expirationDate ?: Instant.ofEpochMilli(0).atZone(ZoneId.of("UTC")).toLocalDate(),
    createdAt,
    archived ?: false,
    sent ?: false,
    amount ?: 0.0,
    dueAmount ?: 0.0,
    sumDataPaymentsCompleted,
    sumDataPaymentsPending,
    paymentOptions,
    connection?.hash ?: "",
    businessId,
    subtotal,
    totalTax,
    totalDiscount,
    totalShipping,
    email?.toStatementEmail(),
    items.map { it.toLineItem() },
    pricing_items.map { it.toPricingItem() },
    allowPartialPayments ?: false,
    sendReceipts ?: false,
    sendReminders ?: false,
    sendAttachPdf ?: false
)

/**
 * For BILL the party hash comes from from, and for every other type it comes from to. The selected
 * side being null gives "". Unlike toStatementRequest, there are no payment options,
 * partial-payment or receipt flags, only sendReminders and sendAttachPdf.
 */
fun StatementDto.toEstimateRequest(type: StatementType) = EstimateRequest(
    info.name,
    info.description,
    info.status,
    info.sent,
    info.archived,
    info.number,
    info.currency,
    info.language,
    info.date,
    info.notes,
    info.dueDate,
    info.referenceNumber,
    (if (type == StatementType.BILL) from?.hash else to?.hash) ?: "",
    info.sendReminders,
    info.sendAttachPdf,
    lineItems.items.map { it.toLineItemRequest() },
    pricingItems.items.map { it.toPricingItemRequest() }
)

/**
 * Same as toEstimateRequest, plus the optional email converted through toStatementEmailRequest,
 * which stays null when info.email is null.
 */
fun StatementDto.toEstimateRequestWithEmail(type: StatementType) = EstimateRequestWithEmail(
    info.name,
    info.description,
    info.status,
    info.sent,
    info.archived,
    info.number,
    info.currency,
    info.language,
    info.date,
    info.notes,
    info.dueDate,
    info.referenceNumber,
    (if (type == StatementType.BILL) from?.hash else to?.hash) ?: "",
    info.sendReminders,
    info.sendAttachPdf,
    info.email?.toStatementEmailRequest(),
    lineItems.items.map { it.toLineItemRequest() },
    pricingItems.items.map { it.toPricingItemRequest() }
)

/**
 * When updatedAt is missing it takes createdAt, so the record never has a null update time here.
 * The connection hash comes before businessId, the opposite of toTime, where businessId comes
 * first.
 */
fun TrackerResponse.toExpense(businessId: Long) = Expense(
    0L,
    hash,
    date,
    description ?: "",
    name ?: "",
    rate ?: 0.0,
    amount ?: 0.0,
    billed ?: false,
    createdAt,
    updatedAt ?: createdAt,
    deleted ?: false,
    connection?.hash ?: "",
    businessId,
    tags,
    files
)

/**
 * The description and each link's toString() are joined with no separator, and toNullIfBlank turns
 * an all-blank result into null. So a null description with no links is sent as null, not "".
 * Files that have no id are sent as -1L.
 */
fun TrackerDto.toExpenseRequest() = ExpenseRequest(
    info.name,
    buildString { append(info.description.orEmpty()); links.forEach { append(it.toString()) } }.toNullIfBlank(),
    info.date,
    info.rate,
    client?.hash ?: "",
    tags,
    files.map { it.id ?: -1L }
)

/**
 * The when has no else branch, so adding a StatementType value makes this stop compiling until a
 * branch is added. toRecurringProfileType, by contrast, throws at run time.
 */
fun StatementType.toFeature(): Feature = when (this) {
    StatementType.INVOICE -> Feature.INVOICES
    StatementType.BILL -> Feature.BILLS
    StatementType.ESTIMATE -> Feature.ESTIMATES
}

/**
 * Every feature flag and limit is passed by position. The order must follow the Features
 * constructor, because values of the same type can be swapped without a compile error.
 */
fun FeaturesResponse.toFeatures() = Features(
    invoicesMonthlyLimit,
    billsEnabled,
    emailsMonthlyLimit,
    totalSavedItems,
    trackersEnabled,
    invoicesEnabled,
    estimatesEnabled,
    totalClients,
    recurringInvoicesEnabled,
    recurringBillsEnabled,
    paymentIntegrationsEnabled,
    removePdfBranding,
    emailRemindersEnabled,
    emailReceiptsEnabled,
    convertEstimateToInvoiceEnabled,
    customEmailTemplatesEnabled,
    statementPdfAttachmentEnabled,
    statementCommentsEnabled,
    customDomainEnabled,
    teamMembersCount
)

/**
 * uri defaults to null and is stored last, so files fetched from the server get no local uri
 * unless the caller has one. The numeric id fills both the id and string-key slots.
 */
fun FileInfoResponse.toFileInfo(businessId: Long, uri: Uri? = null) = FileInfo(
    0L,
    id,
    businessId,
    id.toString(),
    url,
    name,
    size,
    deleted,
    createdAt,
    uri
)

/**
 * Copies only the general preference fields by name. Statement preferences, templates and payment
 * settings in Settings are left out.
 */
fun Settings.toGeneralPreferencesDto() = GeneralPreferencesDto(
    defaultCurrency = defaultCurrency,
    defaultLanguage = defaultLanguage,
    numberFormat = numberFormat,
    decimalPlaces = decimalPlaces,
    dateFormat = dateFormat,
    timeFormat = timeFormat,
    currencyFormat = currencyFormat,
    currencyPosition = currencyPosition,
    mileageUnit = mileageUnit,
    fiscalYearStart = fiscalYearStart,
    receiptNumberPrefix = receiptNumberPrefix,
    customDomain = customDomain,
    showBranding = showBranding,
    statementListDefaultTabInvoices = statementListDefaultTabInvoices,
    statementListDefaultTabBills = statementListDefaultTabBills,
    statementListDefaultTabEstimates = statementListDefaultTabEstimates
)

/**
 * In the request the three statement-list default tabs come before customDomain and showBranding,
 * while the DTO lists them after. Because arguments are positional, this order must follow
 * GeneralPreferencesRequest.
 */
fun GeneralPreferencesDto.toGeneralPreferencesRequest() = GeneralPreferencesRequest(
    defaultCurrency,
    defaultLanguage,
    numberFormat,
    decimalPlaces,
    dateFormat,
    timeFormat,
    currencyFormat,
    currencyPosition,
    mileageUnit,
    fiscalYearStart,
    receiptNumberPrefix,
    statementListDefaultTabInvoices,
    statementListDefaultTabBills,
    statementListDefaultTabEstimates,
    customDomain,
    showBranding
)

/**
 * Same argument list and defaults as toBill, producing an Invoice. The due date falls back the
 * same way.
 */
fun StatementResponse.toInvoice(businessId: Long) = Invoice(
    0L,
    hash,
    recurringProfileHash,
    title ?: "",
    summary,
    status ?: StatementStatus.UNKNOWN,
    number ?: "",
    referenceNumber,
    notes,
    currency,
    language,
    date,
    // A missing due date falls back to the epoch day
    dueDate ?: Instant.ofEpochMilli(0).atZone(ZoneId.of("UTC")).toLocalDate(),
    createdAt,
    archived ?: false,
    sent ?: false,
    amount ?: 0.0,
    dueAmount ?: 0.0,
    sumDataPaymentsCompleted,
    sumDataPaymentsPending,
    paymentOptions,
    connection?.hash ?: "",
    businessId,
    subtotal,
    totalTax,
    totalDiscount,
    totalShipping,
    email?.toStatementEmail(),
    items.map { it.toLineItem() },
    pricing_items.map { it.toPricingItem() },
    allowPartialPayments ?: false,
    sendReceipts ?: false,
    sendReminders ?: false,
    sendAttachPdf ?: false
)

fun LineItemResponse.toLineItem() = LineItem(
    type,
    description,
    quantity,
    unit,
    unitPrice,
    date,
    tags,
    files,
    pricingItems
)

/**
 * The quantity is cut down to an Int with toInt(), so 2.7 is sent as 2, and it is sent as null for
 * EXPENSE items. Unlike the tracker and payment requests, a blank joined description is not turned
 * into null. Files without an id are sent as -1L.
 */
fun EditableLineItem.toLineItemRequest() = LineItemRequest(
    type,
    buildString {
        // The plain description goes first and the links follow it. LineItem.toEditableLineItem
        // later splits the stored text again with MarkdownLinkParser.plainText and parseLinks.
        append(description)
        // Each link's toString() is appended directly, with no separator between the links or
        // between the description and the first link.
        links.forEach { append(it.toString()) }
    },
    if (type != LineItemType.EXPENSE) quantity.toInt() else null,
    unit,
    rate,
    date,
    tags,
    files.map { it.id ?: -1L },
    pricingItems.map { it.toPricingItemRequest() }
)

/**
 * Same defaulting as toExpense: updatedAt falls back to createdAt, and the connection hash comes
 * before businessId.
 */
fun TrackerResponse.toMileage(businessId: Long) = Mileage(
    0L,
    hash,
    date,
    description ?: "",
    name ?: "",
    rate ?: 0.0,
    amount ?: 0.0,
    billed ?: false,
    createdAt,
    updatedAt ?: createdAt,
    deleted ?: false,
    connection?.hash ?: "",
    businessId,
    tags,
    files
)

/**
 * null, "" and whitespace-only strings give null. Any other string is returned unchanged, so " a "
 * keeps its spaces.
 */
fun String?.toNullIfBlank() = this?.takeUnless { it.isBlank() }

/**
 * Only null or "" selects AutomaticValue. A whitespace string such as " " is not empty, so it
 * becomes Custom(" ").
 */
fun String?.toNumberValue(): SelectorValue =
    if (isNullOrEmpty()) SelectorValue.AutomaticValue else SelectorValue.Custom(this)

/**
 * The remote id is the numeric id turned into a string, and the statement hash comes from the
 * caller rather than the response. A receipt is converted only when the response has one.
 */
fun PaymentResponse.toPayment(businessId: Long, statementHash: String) = Payment(
    0L,
    id.toString(),
    businessId,
    statementHash,
    status,
    date,
    amount,
    type,
    details,
    createdAt,
    receiptResponse?.toReceipt(),
    tags,
    files
)

/**
 * Copies the payment integration fields from Settings by name, including keys and secrets, into
 * the DTO that the payment settings screen edits.
 */
fun Settings.toPaymentIntegrationsDto() = PaymentIntegrationsDto(
    paypalEnabledDefault = paypalEnabledDefault,
    paypalPaypalId = paypalPaypalId,
    stripeEnabledDefault = stripeEnabledDefault,
    stripePublishableKey = stripePublishableKey,
    stripeSecretKey = stripeSecretKey,
    authorizenetEnabledDefault = authorizenetEnabledDefault,
    authorizenetLoginId = authorizenetLoginId,
    authorizenetTransactionKey = authorizenetTransactionKey,
    paylaneEnabledDefault = paylaneEnabledDefault,
    paylaneApiLogin = paylaneApiLogin,
    paylaneApiPassword = paylaneApiPassword,
    wepayEnabledDefault = wepayEnabledDefault,
    wepayAccountId = wepayAccountId,
    wepayClientId = wepayClientId,
    wepayClientSecret = wepayClientSecret,
    wepayAccessToken = wepayAccessToken,
    mollieEnabledDefault = mollieEnabledDefault,
    mollieApiKey = mollieApiKey
)

/**
 * The same eighteen fields in the same order as the DTO, passed by position into the request.
 */
fun PaymentIntegrationsDto.toPaymentIntegrationsRequest() = PaymentIntegrationsRequest(
    paypalEnabledDefault,
    paypalPaypalId,
    stripeEnabledDefault,
    stripePublishableKey,
    stripeSecretKey,
    authorizenetEnabledDefault,
    authorizenetLoginId,
    authorizenetTransactionKey,
    paylaneEnabledDefault,
    paylaneApiLogin,
    paylaneApiPassword,
    wepayEnabledDefault,
    wepayAccountId,
    wepayClientId,
    wepayClientSecret,
    wepayAccessToken,
    mollieEnabledDefault,
    mollieApiKey
)

/**
 * Same joining rule as the tracker requests: details plus link strings with no separator, and a
 * blank result becomes null. Files without an id are sent as -1L.
 */
fun StatementPaymentDto.toPaymentRequest() = PaymentRequest(
    date,
    amount,
    type,
    buildString { append(details.orEmpty()); links.forEach { append(it.toString()) } }.toNullIfBlank(),
    tags,
    files.map { it.id ?: -1L }
)

fun PricingItemResponse.toPricingItem() = PricingItem(
    type,
    name,
    amount
)

fun EditablePricingItem.toPricingItemRequest() = PricingItemRequest(
    type,
    name,
    amount
)

/**
 * The recipient email comes straight from the connection. The display name is found by converting
 * the connection to a Client with businessId 0L only so that Formatting.DisplayName can format it;
 * that client is not kept.
 */
fun ReceiptResponse.toReceipt() = Receipt(
    hash,
    status,
    archived,
    number,
    title,
    date,
    createdAt,
    notes,
    summary,
    currency,
    language,
    amount,
    subtotal,
    connection.email,
    Formatting.DisplayName.of(connection.toClient(0L)).text()
)

/**
 * A missing status becomes UNKNOWN, a missing title "" and a missing amount 0.0. The schedule
 * fields and the four payment and email flags are passed through with no defaults, unlike the
 * statement converters, which turn missing flags into false.
 */
fun RecurringProfileResponse.toRecurringBillProfile(businessId: Long) = RecurringBillProfile(
    0L,
    hash,
    title ?: "",
    summary,
    status ?: RecurringProfileStatus.UNKNOWN,
    referenceNumber,
    notes,
    currency,
    language,
    createdAt,
    archived ?: false,
    amount ?: 0.0,
    paymentOptions,
    connection?.hash ?: "",
    businessId,
    subtotal,
    totalTax,
    totalDiscount,
    totalShipping,
    email?.toStatementEmail(),
    items.map { it.toLineItem() },
    pricing_items.map { it.toPricingItem() },
    recurringSendType,
    recurringProfileName,
    recurringStatementNumberPrefix,
    recurringStartDate,
    recurringFrequencyCount,
    recurringFrequencyType,
    recurringOccurrences,
    recurringDueAfter,
    sumDataRecurringOccurrences,
    allowPartialPayments,
    sendReceipts,
    sendReminders,
    sendAttachPdf
)

/**
 * A missing billedFrom becomes "". This request carries no status field.
 */
fun RecurringProfileDto.toRecurringBillRequest() = RecurringBillRequest(
    info.name,
    info.description,
    schedule.recurringProfileName,
    schedule.recurringStatementNumberPrefix,
    schedule.recurringStartDate,
    schedule.recurringFrequencyCount,
    schedule.recurringFrequencyType,
    schedule.recurringOccurrences,
    schedule.recurringDueAfter,
    info.currency,
    info.language,
    info.referenceNumber,
    info.notes,
    from?.hash ?: "",
    lineItems.items.map { it.toLineItemRequest() },
    pricingItems.items.map { it.toPricingItemRequest() }
)

/**
 * Same argument list as toRecurringBillProfile, producing a RecurringInvoiceProfile.
 */
fun RecurringProfileResponse.toRecurringInvoiceProfile(businessId: Long) = RecurringInvoiceProfile(
    0L,
    hash,
    title ?: "",
    summary,
    status ?: RecurringProfileStatus.UNKNOWN,
    referenceNumber,
    notes,
    currency,
    language,
    createdAt,
    archived ?: false,
    amount ?: 0.0,
    paymentOptions,
    connection?.hash ?: "",
    businessId,
    subtotal,
    totalTax,
    totalDiscount,
    totalShipping,
    email?.toStatementEmail(),
    items.map { it.toLineItem() },
    pricing_items.map { it.toPricingItem() },
    recurringSendType,
    recurringProfileName,
    recurringStatementNumberPrefix,
    recurringStartDate,
    recurringFrequencyCount,
    recurringFrequencyType,
    recurringOccurrences,
    recurringDueAfter,
    sumDataRecurringOccurrences,
    allowPartialPayments,
    sendReceipts,
    sendReminders,
    sendAttachPdf
)

/**
 * The four boolean flags after payment options are sent with the values that info holds.
 */
fun RecurringProfileDto.toRecurringInvoiceRequest() = RecurringInvoiceRequest(
    info.name,
    info.description,
    schedule.recurringSendType,
    schedule.recurringProfileName,
    schedule.recurringStatementNumberPrefix,
    schedule.recurringStartDate,
    schedule.recurringFrequencyCount,
    schedule.recurringFrequencyType,
    schedule.recurringOccurrences,
    schedule.recurringDueAfter,
    info.currency,
    info.language,
    info.referenceNumber,
    info.notes,
    to?.hash ?: "",
    info.paymentOptions ?: listOf(""),
    info.allowPartialPayments,
    info.sendReceipts,
    info.sendReminders,
    info.sendAttachPdf,
    info.email?.toStatementEmailRequest(),
    lineItems.items.map { it.toLineItemRequest() },
    pricingItems.items.map { it.toPricingItemRequest() }
)

/**
 * Only invoices and bills can recur. Any other StatementType, such as ESTIMATE, throws
 * IllegalStateException, so callers must check the type first.
 */
fun StatementType.toRecurringProfileType(): RecurringProfileType = when (this) {
    StatementType.INVOICE -> RecurringProfileType.INVOICE
    StatementType.BILL -> RecurringProfileType.BILL
    else -> throw IllegalStateException("$this can't be converted to RecurringProfileType")
}

/**
 * Exhaustive like toFeature. A new StatementType needs a SearchType branch here before the code
 * compiles.
 */
fun StatementType.toSearchType(): SearchType = when (this) {
    StatementType.INVOICE -> SearchType.INVOICES
    StatementType.BILL -> SearchType.BILLS
    StatementType.ESTIMATE -> SearchType.ESTIMATES
}

/**
 * The local id is 0L, and businessId is stored both as the string key and as the number. Only the
 * email template subjects and contents are null-safe, through orEmpty(), so missing templates
 * become "". Every other field, including the payment keys, is copied as it comes.
 */
fun SettingsResponse.toSettings(businessId: Long) = Settings(
    0L,
    businessId.toString(),
    businessId,
    defaultCurrency = defaultCurrency,
    defaultLanguage = defaultLanguage,
    numberFormat = numberFormat,
    decimalPlaces = decimalPlaces,
    dateFormat = dateFormat,
    timeFormat = timeFormat,
    currencyFormat = currencyFormat,
    currencyPosition = currencyPosition,
    mileageUnit = mileageUnit,
    fiscalYearStart = fiscalYearStart,
    receiptNumberPrefix = receiptNumberPrefix,
    customDomain = customDomain,
    showBranding = showBranding,
    enablePublicAccountStatement = enablePublicAccountStatement,
    defaultInvoiceDue = defaultInvoiceDue,
    invoiceAlwaysAttachPdf = invoiceAlwaysAttachPdf,
    invoiceAlwaysSendPaymentReminders = invoiceAlwaysSendPaymentReminders,
    invoiceAlwaysBcc = invoiceAlwaysBcc,
    invoiceAlwaysSendAlerts = invoiceAlwaysSendAlerts,
    invoiceAlwaysSendPaymentReceipts = invoiceAlwaysSendPaymentReceipts,
    invoiceAlwaysAllowPartialPayments = invoiceAlwaysAllowPartialPayments,
    defaultBillDue = defaultBillDue,
    defaultEstimateValid = defaultEstimateValid,
    estimateAlwaysAttachPdf = estimateAlwaysAttachPdf,
    estimateAlwaysSendExpirationReminders = estimateAlwaysSendExpirationReminders,
    estimateAlwaysBcc = estimateAlwaysBcc,
    estimateAlwaysSendAlerts = estimateAlwaysSendAlerts,
    statementShowCountry = statementShowCountry,
    statementListDefaultTabInvoices = statementListDefaultTabInvoices,
    statementListDefaultTabBills = statementListDefaultTabBills,
    statementListDefaultTabEstimates = statementListDefaultTabEstimates,
    addressFormat = addressFormat,
    customIcon = customIcon,
    customLogo = customLogo,
    customStatementLogo = customStatementLogo,
    invoiceDefaultNote = invoiceDefaultNote,
    billDefaultNote = billDefaultNote,
    estimateDefaultNote = estimateDefaultNote,
    statementFooter = statementFooter,
    checkPaymentNote = checkPaymentNote,
    bankTransferNote = bankTransferNote,
    emailSendInvoiceSubject = emailSendInvoiceSubject.orEmpty(),
    emailSendInvoiceContent = emailSendInvoiceContent.orEmpty(),
    emailSendEstimateSubject = emailSendEstimateSubject.orEmpty(),
    emailSendEstimateContent = emailSendEstimateContent.orEmpty(),
    emailSendAccountStatementSubject = emailSendAccountStatementSubject.orEmpty(),
    emailSendAccountStatementContent = emailSendAccountStatementContent.orEmpty(),
    emailInvoicePaymentReminderSubject = emailInvoicePaymentReminderSubject.orEmpty(),
    emailInvoicePaymentReminderContent = emailInvoicePaymentReminderContent.orEmpty(),
    emailPaymentReceiptSubject = emailPaymentReceiptSubject.orEmpty(),
    emailPaymentReceiptContent = emailPaymentReceiptContent.orEmpty(),
    emailAutoInvoicePaymentReminder1Enabled = emailAutoInvoicePaymentReminder1Enabled,
    emailAutoInvoicePaymentReminder1TimingDays = emailAutoInvoicePaymentReminder1TimingDays,
    emailAutoInvoicePaymentReminder1Subject = emailAutoInvoicePaymentReminder1Subject.orEmpty(),
    emailAutoInvoicePaymentReminder1Content = emailAutoInvoicePaymentReminder1Content.orEmpty(),
    emailAutoInvoicePaymentReminder2Enabled = emailAutoInvoicePaymentReminder2Enabled,
    emailAutoInvoicePaymentReminder2TimingDays = emailAutoInvoicePaymentReminder2TimingDays,
    emailAutoInvoicePaymentReminder2Subject = emailAutoInvoicePaymentReminder2Subject.orEmpty(),
    emailAutoInvoicePaymentReminder2Content = emailAutoInvoicePaymentReminder2Content.orEmpty(),
    emailAutoEstimateExpirationReminder1Enabled = emailAutoEstimateExpirationReminder1Enabled,
    emailAutoEstimateExpirationReminder1TimingDays = emailAutoEstimateExpirationReminder1TimingDays,
    emailAutoEstimateExpirationReminder1Subject = emailAutoEstimateExpirationReminder1Subject.orEmpty(),
    emailAutoEstimateExpirationReminder1Content = emailAutoEstimateExpirationReminder1Content.orEmpty(),
    emailAutoEstimateExpirationReminder2Enabled = emailAutoEstimateExpirationReminder2Enabled,
    emailAutoEstimateExpirationReminder2TimingDays = emailAutoEstimateExpirationReminder2TimingDays,
    emailAutoEstimateExpirationReminder2Subject = emailAutoEstimateExpirationReminder2Subject.orEmpty(),
    emailAutoEstimateExpirationReminder2Content = emailAutoEstimateExpirationReminder2Content.orEmpty(),
    emailAdminStatementCreationNotifySubject = emailAdminStatementCreationNotifySubject.orEmpty(),
    emailAdminStatementCreationNotifyContent = emailAdminStatementCreationNotifyContent.orEmpty(),
    emailAdminPaymentCreationNotifySubject = emailAdminPaymentCreationNotifySubject.orEmpty(),
    emailAdminPaymentCreationNotifyContent = emailAdminPaymentCreationNotifyContent.orEmpty(),
    emailAdminEstimateAcceptedNotifySubject = emailAdminEstimateAcceptedNotifySubject.orEmpty(),
    emailAdminEstimateAcceptedNotifyContent = emailAdminEstimateAcceptedNotifyContent.orEmpty(),
    emailAdminStatementViewedNotifySubject = emailAdminStatementViewedNotifySubject.orEmpty(),
    emailAdminStatementViewedNotifyContent = emailAdminStatementViewedNotifyContent.orEmpty(),
    paypalEnabledDefault = paypalEnabledDefault,
    paypalPaypalId = paypalPaypalId,
    stripeEnabledDefault = stripeEnabledDefault,
    stripePublishableKey = stripePublishableKey,
    stripeSecretKey = stripeSecretKey,
    authorizenetEnabledDefault = authorizenetEnabledDefault,
    authorizenetLoginId = authorizenetLoginId,
    authorizenetTransactionKey = authorizenetTransactionKey,
    paylaneEnabledDefault = paylaneEnabledDefault,
    paylaneApiLogin = paylaneApiLogin,
    paylaneApiPassword = paylaneApiPassword,
    wepayEnabledDefault = wepayEnabledDefault,
    wepayAccountId = wepayAccountId,
    wepayClientId = wepayClientId,
    wepayClientSecret = wepayClientSecret,
    wepayAccessToken = wepayAccessToken,
    mollieEnabledDefault = mollieEnabledDefault,
    mollieApiKey = mollieApiKey
)

/**
 * The receiver may be null. In that case the result holds only the given id and null name, uri and
 * url. The id comes from the caller, unlike the no-argument FileInfo.toShortFileInfo, which uses
 * remoteId.
 */
fun FileInfo?.toShortFileInfo(id: Long) = ShortFileInfo(
    id,
    this?.name,
    this?.localUri,
    this?.url
)

/**
 * The remote id is createdAt.hashCode() as a string, so two activities with the same timestamp get
 * the same id. A missing type becomes UNKNOWN, and a nested payment is converted with the same
 * business and statement hash.
 */
fun StatementActivityResponse.toStatementActivity(businessId: Long, statementHash: String) = StatementActivity(
    0L,
    createdAt.hashCode().toString(),
    businessId,
    statementHash,
    type ?: StatementActivityType.UNKNOWN,
    payment?.toPayment(businessId, statementHash),
    createdAt
)

/**
 * The user is converted through toCommentUser, which keeps only first and last name, and the
 * numeric id becomes the string remote id.
 */
fun CommentResponse.toStatementComment(businessId: Long, statementHash: String) = StatementComment(
    0L,
    id.toString(),
    businessId,
    statementHash,
    user.toCommentUser(),
    text,
    createdAt
)

/**
 * remoteId defaults to the comment's own id. Callers can pass another value to build a DTO under a
 * different id without changing the stored comment.
 */
fun StatementComment.toStatementCommentDto(remoteId: String = this.remoteId) = StatementCommentDto(
    remoteId,
    statementHash,
    user,
    text
)

fun StatementEmailResponse.toStatementEmail() = StatementEmail(
    to,
    bcc,
    subject,
    content
)

fun StatementEmail.toStatementEmailRequest() = StatementEmailRequest(
    to,
    bcc,
    subject,
    content
)

/**
 * attachPpfCopyToEmail is passed as the request's attach flag. This is the only email conversion
 * here that carries that flag.
 */
fun EditableEmail.toStatementEmailWithAttachRequest() = StatementEmailWithAttachRequest(
    to,
    bcc,
    subject,
    content,
    attachPpfCopyToEmail
)

/**
 * Stored details hold plain text and links in one string. Here they are split into plain text and
 * a link list for the editor, the reverse of toPaymentRequest. Files become ShortFileInfo entries
 * carrying only their id, with no name, uri or url.
 */
fun Payment.toStatementPaymentDto(remoteId: String = this.remoteId): StatementPaymentDto {
    // A single parser instance serves both passes over details: plainText for the text and
    // parseLinks for the links.
    val parser = MarkdownLinkParser()
    return StatementPaymentDto(
        remoteId,
        statementHash,
        date,
        type,
        amount,
        parser.plainText(details),
        receipt,
        tags,
        files.map { ShortFileInfo(it, null, null, null) },
        parser.parseLinks(details)
    )
}

/**
 * Copies only the statement preference fields by name. General preferences and templates are left
 * out.
 */
fun Settings.toStatementPreferencesDto() = StatementPreferencesDto(
    defaultInvoiceDue = defaultInvoiceDue,
    invoiceAlwaysAttachPdf = invoiceAlwaysAttachPdf,
    invoiceAlwaysSendPaymentReminders = invoiceAlwaysSendPaymentReminders,
    invoiceAlwaysBcc = invoiceAlwaysBcc,
    invoiceAlwaysSendAlerts = invoiceAlwaysSendAlerts,
    invoiceAlwaysSendPaymentReceipts = invoiceAlwaysSendPaymentReceipts,
    invoiceAlwaysAllowPartialPayments = invoiceAlwaysAllowPartialPayments,
    defaultBillDue = defaultBillDue,
    defaultEstimateValid = defaultEstimateValid,
    estimateAlwaysAttachPdf = estimateAlwaysAttachPdf,
    estimateAlwaysSendExpirationReminders = estimateAlwaysSendExpirationReminders,
    estimateAlwaysBcc = estimateAlwaysBcc,
    estimateAlwaysSendAlerts = estimateAlwaysSendAlerts,
    statementShowCountry = statementShowCountry,
    addressFormat = addressFormat,
    enablePublicAccountStatement = enablePublicAccountStatement
)

/**
 * enablePublicAccountStatement comes first in the request even though it is last in the DTO's
 * named list. Positional order must follow StatementPreferencesRequest.
 */
fun StatementPreferencesDto.toStatementPreferencesRequest() = StatementPreferencesRequest(
    enablePublicAccountStatement,
    defaultInvoiceDue,
    invoiceAlwaysAttachPdf,
    invoiceAlwaysSendPaymentReminders,
    invoiceAlwaysBcc,
    invoiceAlwaysSendAlerts,
    invoiceAlwaysSendPaymentReceipts,
    invoiceAlwaysAllowPartialPayments,
    defaultBillDue,
    defaultEstimateValid,
    estimateAlwaysAttachPdf,
    estimateAlwaysSendExpirationReminders,
    estimateAlwaysBcc,
    estimateAlwaysSendAlerts,
    statementShowCountry,
    addressFormat
)

/**
 * The party is chosen by type: from for BILL, to otherwise, and "" when that side is null. Null
 * payment options become a list with one empty string, not an empty list.
 */
fun StatementDto.toStatementRequest(type: StatementType) = StatementRequest(
    info.name,
    info.description,
    info.status,
    info.sent,
    info.archived,
    info.number,
    info.currency,
    info.language,
    info.date,
    info.notes,
    info.dueDate,
    info.referenceNumber,
    (if (type == StatementType.BILL) from?.hash else to?.hash) ?: "",
    info.paymentOptions ?: listOf(""),
    info.allowPartialPayments,
    info.sendReceipts,
    info.sendReminders,
    info.sendAttachPdf,
    lineItems.items.map { it.toLineItemRequest() },
    pricingItems.items.map { it.toPricingItemRequest() }
)

/**
 * Same as toStatementRequest, plus the optional email converted through toStatementEmailRequest.
 */
fun StatementDto.toStatementRequestWithEmail(type: StatementType) = StatementRequestWithEmail(
    info.name,
    info.description,
    info.status,
    info.sent,
    info.archived,
    info.number,
    info.currency,
    info.language,
    info.date,
    info.notes,
    info.dueDate,
    info.referenceNumber,
    (if (type == StatementType.BILL) from?.hash else to?.hash) ?: "",
    info.paymentOptions ?: listOf(""),
    info.allowPartialPayments,
    info.sendReceipts,
    info.sendReminders,
    info.sendAttachPdf,
    info.email?.toStatementEmailRequest(),
    lineItems.items.map { it.toLineItemRequest() },
    pricingItems.items.map { it.toPricingItemRequest() }
)

/**
 * Exhaustive reverse of toRecurringProfileType for the two recurring kinds. It never throws.
 */
fun RecurringProfileType.toStatementType(): StatementType = when (this) {
    RecurringProfileType.INVOICE -> StatementType.INVOICE
    RecurringProfileType.BILL -> StatementType.BILL
}

/**
 * subscriptionId fills both the numeric slot and, as a string, the key slot. Nested features are
 * converted through toFeatures.
 */
fun SubscriptionResponse.toSubscription() = Subscription(
    0L,
    subscriptionId,
    planName,
    monthlyPrice,
    yearlyPrice,
    free,
    features.toFeatures(),
    subscriptionId.toString(),
    available
)

// Maps known subscription plan ids to their store product identifiers
fun Long.toSubscriptionIdentifier(): String? = mapOf(
    39L to "basic_monthly_2020_v1",
    40L to "pro_monthly_2020_v1",
    41L to "enterprise_monthly_2020_v1"
)[this]

/**
 * Exhaustive over TemplateEmailType. The four note and footer types carry only content, nine types
 * carry subject and content, and the four automatic reminder types also carry enableReminder and
 * sendReminderAfterNumberOfDays. TemplateEmailRequestBody.toSettings maps each resulting class
 * back to its Settings fields.
 */
fun TemplateEmailDto.toTemplateEmailRequest(type: TemplateEmailType): TemplateEmailRequestBody = when (type) {
    TemplateEmailType.STATEMENT_FOOTER -> StatementFooterRequest(content)
    TemplateEmailType.INVOICE_DEFAULT_NOTE -> InvoiceDefaultNoteRequest(content)
    TemplateEmailType.BILL_DEFAULT_NOTE -> BillDefaultNoteRequest(content)
    TemplateEmailType.ESTIMATE_DEFAULT_NOTE -> EstimateDefaultNoteRequest(content)
    TemplateEmailType.SEND_INVOICE -> TemplateSendInvoiceRequest(subject, content)
    TemplateEmailType.SEND_ESTIMATE -> TemplateSendEstimateRequest(subject, content)
    TemplateEmailType.SEND_ACCOUNT_STATEMENT -> TemplateSendAccountStatementRequest(subject, content)
    TemplateEmailType.PAYMENT_REMINDER -> TemplateInvoicePaymentReminderRequest(subject, content)
    TemplateEmailType.PAYMENT_RECEIPT -> TemplatePaymentReceiptRequest(subject, content)
    // Reminder 1 and reminder 2 use different request classes. toSettings tells them apart by
    // class and writes them to different Settings fields.
    TemplateEmailType.AUTOMATIC_PAYMENT_REMINDER_1 -> TemplateAutoInvoicePaymentReminder1Request(enableReminder, sendReminderAfterNumberOfDays, subject, content)
    TemplateEmailType.AUTOMATIC_PAYMENT_REMINDER_2 -> TemplateAutoInvoicePaymentReminder2Request(enableReminder, sendReminderAfterNumberOfDays, subject, content)
    TemplateEmailType.AUTOMATIC_ESTIMATE_REMINDER_1 -> TemplateAutoEstimateExpirationReminder1Request(enableReminder, sendReminderAfterNumberOfDays, subject, content)
    TemplateEmailType.AUTOMATIC_ESTIMATE_REMINDER_2 -> TemplateAutoEstimateExpirationReminder2Request(enableReminder, sendReminderAfterNumberOfDays, subject, content)
    TemplateEmailType.STATEMENT_CREATION_NOTIFICATION -> TemplateAdminStatementCreationNotifyRequest(subject, content)
    TemplateEmailType.PAYMENT_RECEIVED_OR_ADDED -> TemplateAdminPaymentCreationNotifyRequest(subject, content)
    TemplateEmailType.ESTIMATE_ACCEPTED -> TemplateAdminEstimateAcceptedNotifyRequest(subject, content)
    TemplateEmailType.STATEMENT_VIEWED -> TemplateAdminStatementViewedNotifyRequest(subject, content)
}

/**
 * Unlike toExpense and toMileage, businessId comes before the connection hash here. A missing
 * active flag becomes false, and updatedAt falls back to createdAt.
 */
fun TrackerResponse.toTime(businessId: Long) = Time(
    0L,
    hash,
    date,
    description ?: "",
    name ?: "",
    rate ?: 0.0,
    amount ?: 0.0,
    billed ?: false,
    createdAt,
    updatedAt ?: createdAt,
    deleted ?: false,
    businessId,
    connection?.hash ?: "",
    tags,
    files,
    active ?: false
)

/**
 * Built the same way as toExpenseRequest, except that the amount is included. A blank combined
 * description becomes null.
 */
fun TrackerDto.toTrackerRequest() = TrackerRequest(
    info.name,
    buildString { append(info.description.orEmpty()); links.forEach { append(it.toString()) } }.toNullIfBlank(),
    info.date,
    info.rate,
    info.amount,
    client?.hash ?: "",
    tags,
    files.map { it.id ?: -1L }
)

/**
 * The numeric id becomes the string key and is also kept as a number. The subscription id is null
 * when the response has no subscription.
 */
fun UserResponse.toUser() = User(
    0L,
    id.toString(),
    id,
    firstName,
    lastName,
    companyName,
    email,
    address,
    postCode,
    state,
    city,
    countryCode,
    websiteUrl,
    taxId,
    subscription?.subscriptionId
)

/**
 * Sends only profile and address fields. The account's remote id and the last four AccountDto
 * values are not part of the request.
 */
fun AccountDto.toUserRequest() = UserRequest(
    firstName,
    lastName,
    companyName,
    email,
    address,
    postCode,
    state,
    city,
    countryCode,
    websiteUrl,
    taxId
)

/**
 * The non-null variant takes its id from remoteId. For a nullable receiver or a caller-chosen id,
 * use toShortFileInfo(id).
 */
fun FileInfo.toShortFileInfo(): ShortFileInfo = ShortFileInfo(
    remoteId,
    name,
    localUri,
    url
)

/**
 * null when the profile has no connection; otherwise delegates to ConnectionResponse.toClient.
 */
fun RecurringProfileResponse.toClient(businessId: Long): Client? = connection?.toClient(businessId)

/**
 * The editor-only id is dropped, and only name and value are kept.
 */
fun EditableCustomField.toCustomField() = CustomField(name, value)

/**
 * Missing first or last names become "". A missing currency takes the code that CurrencyCatalog
 * returns for "EUR", and a missing language takes the code Language returns for "en-us".
 * Business.toClientDto instead falls back to the literal "USD" and "en-us". Every toClient variant
 * in this file ends here.
 */
fun ConnectionResponse.toClient(businessId: Long) = Client(
    0L,
    businessId,
    hash,
    archived,
    companyName,
    firstName ?: "",
    lastName ?: "",
    email,
    currency ?: CurrencyCatalog.fromCode("EUR").code,
    language ?: Language.fromCode("en-us").code,
    address1,
    address2,
    city,
    state,
    zipCode,
    countryCode,
    phoneNumber,
    faxNumber,
    websiteUrl,
    taxId,
    notes,
    personal,
    deleted,
    customFields.map { it.toCustomField() }
)

/**
 * Exhaustive mapping of the two recurring kinds to their feature flags.
 */
fun RecurringProfileType.toFeature(): Feature = when (this) {
    RecurringProfileType.INVOICE -> Feature.RECURRING_INVOICES
    RecurringProfileType.BILL -> Feature.RECURRING_BILLS
}

/**
 * The tax's rateValue becomes the pricing amount unchanged, with no conversion.
 */
fun CategoryTax.toPricingItem() = PricingItem(PricingItemType.TAX, name, rateValue)

fun PricingItem.toPricingItemRequest() = PricingItemRequest(
    type,
    name,
    amount
)

/**
 * The id is hashCode() widened to Long, so it fits the Int range and is only a key for the editor,
 * not a stored one.
 */
fun PricingItem.toEditablePricingItem() = EditablePricingItem(
    hashCode().toLong(),
    type,
    name,
    amount
)

/**
 * Like CategoryTax.toPricingItem, rateValue is passed as the amount.
 */
fun CategoryDiscount.toPricingItem() = PricingItem(PricingItemType.DISCOUNT, name, rateValue)

/**
 * id becomes the hash, and a null rate becomes the text "0.0", so CategoryDto never holds a null
 * rate from this path.
 */
fun CategoryListItem.toCategoryDto() = CategoryDto(
    hash = id,
    name = name,
    description = description,
    rate = rate ?: "0.0",
    unit = unit,
    default = default
)

/**
 * The stored description is split by one parser into plain text and links, the reverse of
 * toLineItemRequest. A given fileList replaces the stored files. Otherwise each stored file
 * becomes a ShortFileInfo carrying only its id. The editor id comes from hashCode().
 */
fun LineItem.toEditableLineItem(fileList: List<ShortFileInfo>? = null): EditableLineItem {
    val parser = MarkdownLinkParser()
    return EditableLineItem(
        hashCode().toLong(),
        type,
        parser.plainText(description),
        quantity,
        unit,
        unitPrice,
        date,
        tags,
        pricingItems,
        parser.parseLinks(description),
        fileList ?: files.map { ShortFileInfo(it, null, null, null) }
    )
}

/**
 * The numeric shipping rate becomes text with toString(), so 5.0 becomes "5.0".
 */
fun CategoryShipping.toPricingItem() = PricingItem(PricingItemType.SHIPPING, name, rate.toString())

/**
 * Unlike Client.toCompanyDetail, the name is the business's displayName property rather than a
 * Formatting result.
 */
fun Business.toCompanyDetail(): CompanyDetail = CompanyDetail(
    hash = hash,
    name = displayName,
    address1 = address1,
    address2 = address2,
    city = city,
    state = state,
    zipCode = zipCode,
    country = countryCode,
    phone = phoneNumber,
    email = email
)

/**
 * The rate text is used unparsed as the amount. Non-pricing category types throw through
 * categoryTypeToPricingItemType.
 */
fun CategoryDto.toPricingItem(type: CategoryType) = PricingItem(categoryTypeToPricingItemType(type), name, rate)

fun EditablePricingItem.toPricingItem() = PricingItem(
    type,
    name,
    amount
)

/**
 * isPersonal is stored as personal. Custom fields become editable entries in a new mutable list,
 * with ids from hashCode.
 */
fun Business.toBusinessDto() = BusinessDto(
    name = name,
    identifier = identifier,
    companyName = companyName,
    firstName = firstName,
    lastName = lastName,
    email = email,
    address1 = address1,
    address2 = address2,
    city = city,
    state = state,
    zipCode = zipCode,
    countryCode = countryCode,
    phoneNumber = phoneNumber,
    faxNumber = faxNumber,
    websiteUrl = websiteUrl,
    taxId = taxId,
    notes = notes,
    personal = isPersonal,
    customFields = CustomFields(customFields.map { it.toEditableCustomField() }.toMutableList())
)

/**
 * The client DTO is never archived. A missing currency becomes "USD" and a missing language
 * "en-us". The business hash becomes the client hash.
 */
fun Business.toClientDto() = ClientDto(
    hash = hash,
    archived = false,
    companyName = companyName,
    firstName = firstName,
    lastName = lastName,
    email = email,
    currency = currency ?: "USD",
    language = language ?: "en-us",
    address1 = address1,
    address2 = address2,
    city = city,
    state = state,
    zipCode = zipCode,
    countryCode = countryCode,
    phoneNumber = phoneNumber,
    faxNumber = faxNumber,
    websiteUrl = websiteUrl,
    taxId = taxId,
    notes = notes,
    personal = isPersonal,
    customFields = CustomFields(customFields.map { it.toEditableCustomField() }.toMutableList())
)

/**
 * null when the tracker has no connection; otherwise delegates to ConnectionResponse.toClient.
 */
fun TrackerResponse.toClient(businessId: Long): Client? = connection?.toClient(businessId)

/**
 * Returns a copy of the given settings with only the general preference fields replaced. All other
 * fields, such as templates and payment keys, keep the values from the settings passed in.
 */
fun GeneralPreferencesResponse.toSettings(settings: Settings) = settings.copy(
    defaultCurrency = defaultCurrency,
    defaultLanguage = defaultLanguage,
    numberFormat = numberFormat,
    decimalPlaces = decimalPlaces,
    dateFormat = dateFormat,
    timeFormat = timeFormat,
    currencyFormat = currencyFormat,
    currencyPosition = currencyPosition,
    mileageUnit = mileageUnit,
    fiscalYearStart = fiscalYearStart,
    receiptNumberPrefix = receiptNumberPrefix,
    customDomain = customDomain,
    showBranding = showBranding,
    statementListDefaultTabInvoices = statementListDefaultTabInvoices,
    statementListDefaultTabBills = statementListDefaultTabBills,
    statementListDefaultTabEstimates = statementListDefaultTabEstimates
)

/**
 * Returns a copy with only the statement preference fields replaced from the response. Everything
 * else comes from the given settings.
 */
fun StatementPreferencesResponse.toSettings(settings: Settings) = settings.copy(
    addressFormat = addressFormat,
    defaultInvoiceDue = defaultInvoiceDue,
    invoiceAlwaysAttachPdf = invoiceAlwaysAttachPdf,
    invoiceAlwaysAllowPartialPayments = invoiceAlwaysAllowPartialPayments,
    invoiceAlwaysSendPaymentReminders = invoiceAlwaysSendPaymentReminders,
    invoiceAlwaysSendPaymentReceipts = invoiceAlwaysSendPaymentReceipts,
    invoiceAlwaysBcc = invoiceAlwaysBcc,
    invoiceAlwaysSendAlerts = invoiceAlwaysSendAlerts,
    defaultBillDue = defaultBillDue,
    defaultEstimateValid = defaultEstimateValid,
    estimateAlwaysAttachPdf = estimateAlwaysAttachPdf,
    estimateAlwaysSendExpirationReminders = estimateAlwaysSendExpirationReminders,
    estimateAlwaysBcc = estimateAlwaysBcc,
    estimateAlwaysSendAlerts = estimateAlwaysSendAlerts,
    statementShowCountry = statementShowCountry,
    enablePublicAccountStatement = enablePublicAccountStatement
)

/**
 * Returns a copy with only the payment integration fields replaced from the response.
 */
fun PaymentIntegrationsResponse.toSettings(settings: Settings) = settings.copy(
    paypalEnabledDefault = paypalEnabledDefault,
    paypalPaypalId = paypalPaypalId,
    stripeEnabledDefault = stripeEnabledDefault,
    stripePublishableKey = stripePublishableKey,
    stripeSecretKey = stripeSecretKey,
    authorizenetEnabledDefault = authorizenetEnabledDefault,
    authorizenetLoginId = authorizenetLoginId,
    authorizenetTransactionKey = authorizenetTransactionKey,
    paylaneEnabledDefault = paylaneEnabledDefault,
    paylaneApiLogin = paylaneApiLogin,
    paylaneApiPassword = paylaneApiPassword,
    wepayEnabledDefault = wepayEnabledDefault,
    wepayAccountId = wepayAccountId,
    wepayClientId = wepayClientId,
    wepayClientSecret = wepayClientSecret,
    wepayAccessToken = wepayAccessToken,
    mollieEnabledDefault = mollieEnabledDefault,
    mollieApiKey = mollieApiKey
)

/**
 * Chooses the fields to update from the request's runtime class. This is the inverse of
 * toTemplateEmailRequest, so the local Settings can be updated from the same body that was sent.
 * Subject and content are stored as they are, and the automatic reminders also store enabled and
 * days. Any other subclass throws IllegalStateException, so each new template request class needs
 * a branch here.
 */
fun TemplateEmailRequestBody.toSettings(settings: Settings) = when (this) {
    is StatementFooterRequest -> settings.copy(
        statementFooter = statementFooter
    )
    is InvoiceDefaultNoteRequest -> settings.copy(
        invoiceDefaultNote = defaultNote
    )
    is BillDefaultNoteRequest -> settings.copy(
        billDefaultNote = defaultNote
    )
    is EstimateDefaultNoteRequest -> settings.copy(
        estimateDefaultNote = defaultNote
    )
    is TemplateSendInvoiceRequest -> settings.copy(
        emailSendInvoiceSubject = subject,
        emailSendInvoiceContent = content,
    )
    is TemplateSendEstimateRequest -> settings.copy(
        emailSendEstimateSubject = subject,
        emailSendEstimateContent = content
    )
    is TemplateSendAccountStatementRequest -> settings.copy(
        emailSendAccountStatementSubject = subject,
        emailSendAccountStatementContent = content
    )
    is TemplateInvoicePaymentReminderRequest -> settings.copy(
        emailInvoicePaymentReminderSubject = subject,
        emailInvoicePaymentReminderContent = content
    )
    is TemplatePaymentReceiptRequest -> settings.copy(
        emailPaymentReceiptSubject = subject,
        emailPaymentReceiptContent = content
    )
    is TemplateAutoInvoicePaymentReminder1Request -> settings.copy(
        emailAutoInvoicePaymentReminder1Enabled = enabled,
        emailAutoInvoicePaymentReminder1TimingDays = days,
        emailAutoInvoicePaymentReminder1Subject = subject,
        emailAutoInvoicePaymentReminder1Content = content
    )
    is TemplateAutoInvoicePaymentReminder2Request -> settings.copy(
        emailAutoInvoicePaymentReminder2Enabled = enabled,
        emailAutoInvoicePaymentReminder2TimingDays = days,
        emailAutoInvoicePaymentReminder2Subject = subject,
        emailAutoInvoicePaymentReminder2Content = content
    )
    is TemplateAutoEstimateExpirationReminder1Request -> settings.copy(
        emailAutoEstimateExpirationReminder1Enabled = enabled,
        emailAutoEstimateExpirationReminder1TimingDays = days,
        emailAutoEstimateExpirationReminder1Subject = subject,
        emailAutoEstimateExpirationReminder1Content = content
    )
    is TemplateAutoEstimateExpirationReminder2Request -> settings.copy(
        emailAutoEstimateExpirationReminder2Enabled = enabled,
        emailAutoEstimateExpirationReminder2TimingDays = days,
        emailAutoEstimateExpirationReminder2Subject = subject,
        emailAutoEstimateExpirationReminder2Content = content
    )
    is TemplateAdminStatementCreationNotifyRequest -> settings.copy(
        emailAdminStatementCreationNotifySubject = subject,
        emailAdminStatementCreationNotifyContent = content
    )
    is TemplateAdminPaymentCreationNotifyRequest -> settings.copy(
        emailAdminPaymentCreationNotifySubject = subject,
        emailAdminPaymentCreationNotifyContent = content
    )
    is TemplateAdminStatementViewedNotifyRequest -> settings.copy(
        emailAdminStatementViewedNotifySubject = subject,
        emailAdminStatementViewedNotifyContent = content
    )
    is TemplateAdminEstimateAcceptedNotifyRequest -> settings.copy(
        emailAdminEstimateAcceptedNotifySubject = subject,
        emailAdminEstimateAcceptedNotifyContent = content
    )
    else -> throw IllegalStateException("Unsupported class $this")
}
