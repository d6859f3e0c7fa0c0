/*
 * Two-valued mode separating a toolbar state from a search state.
 */
package app.di.provider.statement

enum class SearchBarMode {
    TOOLBAR, SEARCH
}
