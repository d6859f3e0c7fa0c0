/*
 * Looks up template editors by template type. getEditor throws IllegalStateException when editors
 * has no entry for the descriptor, and Descriptor equality on type makes equal types find the same
 * entry.
 */
package app.resources.factory

import app.bramenix.template.TemplateEmailType
import javax.inject.Provider

class TemplateEmailEditorRegistry constructor(

    val templateEmailEditorProvider: Provider<TemplateEmailEditor>

) {

    val editors: MutableMap<Descriptor, TemplateEmailEditor> = mutableMapOf()

    fun getEditor(descriptor: Descriptor): TemplateEmailEditor {

        return editors[descriptor]
            ?: error("No Editor provided for id: $descriptor")
    }

    data class Descriptor(

        val type: TemplateEmailType

    )


}
