/*
 * Wraps a mutable list of editable custom fields. copy builds new field objects, so edits to the
 * copy leave the original untouched. Equality compares the two lists element by element.
 */
package app.clients

class CustomFields(
    val fields: MutableList<EditableCustomField>
) {
    fun copy(): CustomFields {
        val newFields = mutableListOf<EditableCustomField>()
        fields.forEach {field ->
            newFields += EditableCustomField(field.id, field.name, field.value)
        }
        return CustomFields(newFields)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CustomFields

        if (fields != other.fields) return false

        return true
    }

    override fun hashCode(): Int {
        return fields.hashCode()
    }
}
