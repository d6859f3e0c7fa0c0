/*
 * Maps descriptors (an optional id plus a category type) to editors, comparing keys by value.
 * getEditor throws IllegalStateException when the entry is missing or null.
 */
package app.category.editor

import com.galrodex.invoicely.android.data.model.CategoryType
import javax.inject.Provider

class EditorRegistry(val editorProvider: Provider<CategoryEditor>) {

    data class Descriptor(
        val id: String?,
        val type: CategoryType
    )

    val editors = mutableMapOf<Descriptor, CategoryEditor?>()

    fun getEditor(descriptor: Descriptor): CategoryEditor {
        return editors[descriptor] ?: throw IllegalStateException("No TrackerEditor provided for id: $descriptor")
    }

}
