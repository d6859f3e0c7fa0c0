/*
 * Lets one config hold a sort of any kind, exposing only its name.
 */
package app.di.provider.statement.filter

interface SortOption {
    val name: String
}
