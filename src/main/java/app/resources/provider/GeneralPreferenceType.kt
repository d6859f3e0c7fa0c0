package app.resources.provider

/**
 * An enum class which will act as general preference option.
 */
enum class GeneralPreferenceType {
    /**
     * Each constant picks which option list the view model builds; the view model's when has a
     * branch for every constant.
     */
    NUMBER_FORMAT,
    DECIMAL_FORMAT,
    DATE_FORMAT,
    TIME_FORMAT,
    CURRENCY_FORMAT,
    CURRENCY_POSITION,
    MILEAGE_UNIT,
    FINANCIAL_YEAR_BEGIN,
    INVOICES_DEFAULT_TAB,
    BILLS_DEFAULT_TAB,
    ESTIMATE_DEFAULT_TAB,
    INVOICE_DUE,
    BILL_DUE,
    ESTIMATE_VALID_TILL,
    ADDRESS_FORMAT
}
