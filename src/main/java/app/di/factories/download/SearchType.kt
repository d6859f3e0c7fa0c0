/*
 * Lists the scopes a search can run in; SearchViewModel picks the query, hint, feature gate and
 * messages from the chosen value.
 */
package app.di.factories.download

enum class SearchType {
    ALL,
    STATEMENTS,
    INVOICES,
    BILLS,
    ESTIMATES,
    RECURRING_INVOICE,
    RECURRING_BILL,
    TRACKERS,
    TIME,
    MILEAGE,
    EXPENSES,
    CLIENTS,
    CLIENTS_WITH_EMAIL,
    CATEGORY_ITEM,
    CATEGORY_EXPENSE,
    CATEGORY_TASK,
    CATEGORY_TRIP,
    CATEGORY_TAG,
    CATEGORY_TAX,
    CATEGORY_DISCOUNT,
    CATEGORY_SHIPPING,
    FILES
}
