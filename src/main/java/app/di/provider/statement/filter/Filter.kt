/*
 * Filters expose only a name, which may be null.
 */
package app.di.provider.statement.filter

interface Filter {
    fun getName(): String?
}
