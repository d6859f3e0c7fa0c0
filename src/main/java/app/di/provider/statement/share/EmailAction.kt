/*
 * Lists the kinds of email a statement email screen can be opened for: sending, resending or
 * reminding.
 */
package app.di.provider.statement.share

enum class EmailAction {
  SEND_STATEMENT, RESEND_STATEMENT, SEND_REMINDER
}
