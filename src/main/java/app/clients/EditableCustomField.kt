/*
 * Holds one custom field whose name and value can be edited in place.
 */
package app.clients

data class EditableCustomField(val id: Long, var name: String, var value: String? = null)
