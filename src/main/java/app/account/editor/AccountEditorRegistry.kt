/*
 * Looks up AccountEditor instances by Descriptor. getEditor throws IllegalStateException when the
 * key is absent or maps to null.
 */
package app.account.editor

import javax.inject.Provider

class AccountEditorRegistry(
    val accountEditorProvider: Provider<AccountEditor>
) {

    val editors: MutableMap<Descriptor, AccountEditor?> = mutableMapOf()

    fun getEditor(descriptor: Descriptor): AccountEditor {
        return editors[descriptor] ?: throw IllegalStateException("No AccountEditor provided for id: $descriptor")
    }

    data class Descriptor(val id: String)
}
