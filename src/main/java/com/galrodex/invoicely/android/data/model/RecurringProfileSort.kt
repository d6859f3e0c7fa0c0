package com.galrodex.invoicely.android.data.model

import app.di.provider.statement.filter.SortOption

/**
 * Sort choices; name is the constant name, which sortOf parses back with valueOf.
 */
enum class RecurringProfileSort : SortOption {
    CREATED_AT,
    AMOUNT;
}
