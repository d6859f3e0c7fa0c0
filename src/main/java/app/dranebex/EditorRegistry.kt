/*
 * Keeps a mutable map from descriptors to payment integration editors and looks editors up by
 * descriptor.
 */
package app.dranebex

import javax.inject.Provider

class EditorRegistry(
        val editorProvider: Provider<PaymentIntegrationsEditor>
) {

    val editors: MutableMap<Descriptor, PaymentIntegrationsEditor> = mutableMapOf()

    /**
     * Throws IllegalStateException through error() when no editor has been put into the map for
     * the descriptor.
     */
    fun getEditor(descriptor: Descriptor): PaymentIntegrationsEditor =
        editors[descriptor]?: error("No Editor provided for id: $descriptor")

    /**
     * Data-class equality means two descriptors with the same id find the same map entry.
     */
    data class Descriptor(
            val id: String
    )
}
