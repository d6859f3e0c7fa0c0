/*
 * Lists the seventeen editable texts, four notes or footers and then thirteen email templates;
 * BrameNixFragment maps its click indices to them by explicit cases, not by ordinal.
 */
package app.bramenix.template

enum class TemplateEmailType {
    STATEMENT_FOOTER,
    INVOICE_DEFAULT_NOTE,
    BILL_DEFAULT_NOTE,
    ESTIMATE_DEFAULT_NOTE,

    //email templates
    SEND_INVOICE,
    SEND_ESTIMATE,
    SEND_ACCOUNT_STATEMENT,
    PAYMENT_REMINDER,
    PAYMENT_RECEIPT,
    AUTOMATIC_PAYMENT_REMINDER_1,
    AUTOMATIC_PAYMENT_REMINDER_2,
    AUTOMATIC_ESTIMATE_REMINDER_1,
    AUTOMATIC_ESTIMATE_REMINDER_2,
    STATEMENT_CREATION_NOTIFICATION,
    PAYMENT_RECEIVED_OR_ADDED,
    ESTIMATE_ACCEPTED,
    STATEMENT_VIEWED,

}
