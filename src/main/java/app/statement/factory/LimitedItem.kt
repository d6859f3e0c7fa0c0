/*
 * Kinds of stored records whose counts a plan can cap.
 */
package app.statement.factory

enum class LimitedItem {
    SAVED_ITEM,
    INVOICE,
    CLIENT
}
