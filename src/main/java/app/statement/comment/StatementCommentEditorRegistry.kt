/*
 * Keeps editors keyed by descriptor; getEditor throws IllegalStateException when a descriptor is
 * absent or mapped to null.
 */
package app.statement.comment

import com.galrodex.invoicely.android.data.model.StatementType
import javax.inject.Provider

class StatementCommentEditorRegistry(
    val editorProvider: Provider<StatementCommentEditor>,
) {

    val editors = mutableMapOf<EditorDescriptor, StatementCommentEditor?>()


    fun getEditor(descriptor: EditorDescriptor): StatementCommentEditor {
        return editors[descriptor]
            ?: throw IllegalStateException("No Editor provided for id: $descriptor")
    }

    /**
     * Data-class equality makes id and type together the map key.
     */
    data class EditorDescriptor(
        val id: String?,
        val type: StatementType,
    )
}
