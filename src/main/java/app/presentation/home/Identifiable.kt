/*
 * Contract for models that expose a string identifier.
 */
package app.presentation.home

interface Identifiable {
    val id: String
}
