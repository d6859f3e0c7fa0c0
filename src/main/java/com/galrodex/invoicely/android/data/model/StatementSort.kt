/*
 * Fields a statement list can be sorted by, offered to every StatementType.
 */
package com.galrodex.invoicely.android.data.model

import app.di.provider.statement.filter.SortOption

enum class StatementSort : SortOption {
    CREATED_AT,
    DATE,
    DUE_DATE,
    AMOUNT;
}
