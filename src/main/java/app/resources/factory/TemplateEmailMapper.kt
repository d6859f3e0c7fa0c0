/*
 * Builds an editor's starting template from stored settings for one template type, in two
 * exhaustive steps. The first when picks the matching settings fields for subject and content,
 * plus the enabled flag and day count for the four automatic reminders. The second when picks the
 * placeholder string array from app resources. The result is the first step's value, copied with
 * the placeholders joined into one string, so every other field keeps what the first step set.
 */
package app.resources.factory

import android.content.res.Resources
import app.bramenix.template.TemplateEmailType
import app.bramenix.template.TemplateEmailType.*
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.Settings

class TemplateEmailMapper(
    val resources: Resources
) {

    /**
     * Fields a type doesn't use keep the DTO defaults of false, 0 and empty strings, so a default
     * note yields an empty subject and zero days.
     */
    fun createTemplate(type: TemplateEmailType, settings: Settings): TemplateEmailDto {
        // This when is used as a value over the enum with no else branch, so a new type without a
        // branch here fails to compile, as it does in the placeholder step.
        var data = when (type) {

            // Statement footer content is passed as is, while the three default notes below fall
            // back to an empty string when their setting is null.
            STATEMENT_FOOTER -> TemplateEmailDto(
                content = settings.statementFooter
            )

            INVOICE_DEFAULT_NOTE -> TemplateEmailDto(
                content = settings.invoiceDefaultNote ?: ""
            )

            BILL_DEFAULT_NOTE -> TemplateEmailDto(
                content = settings.billDefaultNote ?: ""
            )

            ESTIMATE_DEFAULT_NOTE -> TemplateEmailDto(
                content = settings.estimateDefaultNote ?: ""
            )

            SEND_INVOICE -> TemplateEmailDto(
                subject = settings.emailSendInvoiceSubject,
                content = settings.emailSendInvoiceContent
            )

            SEND_ESTIMATE -> TemplateEmailDto(
                subject = settings.emailSendEstimateSubject,
                content = settings.emailSendEstimateContent
            )

            SEND_ACCOUNT_STATEMENT -> TemplateEmailDto(
                subject = settings.emailSendAccountStatementSubject,
                content = settings.emailSendAccountStatementContent
            )

            PAYMENT_REMINDER -> TemplateEmailDto(
                subject = settings.emailInvoicePaymentReminderSubject,
                content = settings.emailInvoicePaymentReminderContent
            )

            PAYMENT_RECEIPT -> TemplateEmailDto(
                subject = settings.emailPaymentReceiptSubject,
                content = settings.emailPaymentReceiptContent
            )

            // Both payment reminder slots and both estimate reminder slots build the same DTO
            // shape but read separate numbered settings fields for each slot.
            AUTOMATIC_PAYMENT_REMINDER_1 -> TemplateEmailDto(
                enableReminder = settings.emailAutoInvoicePaymentReminder1Enabled,
                sendReminderAfterNumberOfDays = settings.emailAutoInvoicePaymentReminder1TimingDays,
                subject = settings.emailAutoInvoicePaymentReminder1Subject,
                content = settings.emailAutoInvoicePaymentReminder1Content
            )

            AUTOMATIC_PAYMENT_REMINDER_2 -> TemplateEmailDto(
                enableReminder = settings.emailAutoInvoicePaymentReminder2Enabled,
                sendReminderAfterNumberOfDays = settings.emailAutoInvoicePaymentReminder2TimingDays,
                subject = settings.emailAutoInvoicePaymentReminder2Subject,
                content = settings.emailAutoInvoicePaymentReminder2Content
            )

            AUTOMATIC_ESTIMATE_REMINDER_1 -> TemplateEmailDto(
                enableReminder = settings.emailAutoEstimateExpirationReminder1Enabled,
                sendReminderAfterNumberOfDays = settings.emailAutoEstimateExpirationReminder1TimingDays,
                subject = settings.emailAutoEstimateExpirationReminder1Subject,
                content = settings.emailAutoEstimateExpirationReminder1Content
            )

            AUTOMATIC_ESTIMATE_REMINDER_2 -> TemplateEmailDto(
                enableReminder = settings.emailAutoEstimateExpirationReminder2Enabled,
                sendReminderAfterNumberOfDays = settings.emailAutoEstimateExpirationReminder2TimingDays,
                subject = settings.emailAutoEstimateExpirationReminder2Subject,
                content = settings.emailAutoEstimateExpirationReminder2Content
            )

            // These last four types read the emailAdmin settings fields and set only subject and
            // content, leaving the reminder fields at their defaults.
            STATEMENT_CREATION_NOTIFICATION -> TemplateEmailDto(
                subject = settings.emailAdminStatementCreationNotifySubject,
                content = settings.emailAdminStatementCreationNotifyContent
            )

            PAYMENT_RECEIVED_OR_ADDED -> TemplateEmailDto(
                subject = settings.emailAdminPaymentCreationNotifySubject,
                content = settings.emailAdminPaymentCreationNotifyContent
            )

            ESTIMATE_ACCEPTED -> TemplateEmailDto(
                subject = settings.emailAdminEstimateAcceptedNotifySubject,
                content = settings.emailAdminEstimateAcceptedNotifyContent
            )

            STATEMENT_VIEWED -> TemplateEmailDto(
                subject = settings.emailAdminStatementViewedNotifySubject,
                content = settings.emailAdminStatementViewedNotifyContent
            )
        }
        // Numbered reminder slots of the same kind share one resource array, so slot 1 and slot 2
        // offer the same placeholders.
        var placeholdersArray = when (type) {

            STATEMENT_FOOTER ->
                resources.getStringArray(R.array.placeholders_statement_footer)

            // Default notes have no placeholder list. The null from this branch reaches the elvis
            // below and becomes an empty array.
            INVOICE_DEFAULT_NOTE, BILL_DEFAULT_NOTE, ESTIMATE_DEFAULT_NOTE -> null

            SEND_INVOICE -> resources.getStringArray(R.array.placeholders_send_invoice)

            SEND_ESTIMATE -> resources.getStringArray(R.array.placeholders_send_estimate)

            SEND_ACCOUNT_STATEMENT ->
                resources.getStringArray(R.array.placeholders_send_account_statement)

            PAYMENT_REMINDER ->
                resources.getStringArray(R.array.placeholders_invoice_payment_reminder)

            PAYMENT_RECEIPT -> resources.getStringArray(R.array.placeholders_payment_receipt)

            AUTOMATIC_PAYMENT_REMINDER_1, AUTOMATIC_PAYMENT_REMINDER_2 ->
                resources.getStringArray(R.array.placeholders_auto_invoice_payment_reminder)

            AUTOMATIC_ESTIMATE_REMINDER_1, AUTOMATIC_ESTIMATE_REMINDER_2 ->
                resources.getStringArray(R.array.placeholders_auto_estimate_expiration_reminder)

            STATEMENT_CREATION_NOTIFICATION ->
                resources.getStringArray(R.array.placeholders_statement_creation_notify)

            PAYMENT_RECEIVED_OR_ADDED ->
                resources.getStringArray(R.array.placeholders_payment_creation_notify)

            ESTIMATE_ACCEPTED ->
                resources.getStringArray(R.array.placeholders_estimate_accepted_notify)

            STATEMENT_VIEWED ->
                resources.getStringArray(R.array.placeholders_statement_viewed_notify)

        } ?: arrayOf()

        // joinToString with ", " turns an array of a, b and c into "a, b, c". An empty array, as
        // for the default notes, gives an empty string, the same as the DTO default.
        return data.copy(
            placeholders = placeholdersArray.joinToString(", ")
        )
    }

}
