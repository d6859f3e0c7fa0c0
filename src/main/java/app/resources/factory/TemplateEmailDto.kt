/*
 * Holds one editable template: reminder settings, subject, content and a comma-joined placeholder
 * list.
 */
package app.resources.factory

data class TemplateEmailDto(
    val enableReminder: Boolean = false,
    val sendReminderAfterNumberOfDays: Int = 0,
    val subject: String = "",
    val content: String = "",
    val placeholders: String = "",
    val updateAllPastStatements: Boolean = false
)
