/*
 * Kinds of document that a trash entry can represent, carried in TrashItem.type.
 */
package app.dashboard.presenter

enum class TrashItemType {
    INVOICE,
    BILL,
    ESTIMATE,
    INVOICE_PROFILE,
    BILL_PROFILE
}
