/*
 * Filter choices whose getName is the constant name, so filterOf can parse it back with valueOf.
 */
package com.galrodex.invoicely.android.data.model

import app.di.provider.statement.filter.Filter

enum class RecurringProfileFilter : Filter {
    ALL,
    ARCHIVED;

    override fun getName(): String = name
}
