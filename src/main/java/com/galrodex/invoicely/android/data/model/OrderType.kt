/*
 * Gives a sort direction as ascending or descending.
 */
package com.galrodex.invoicely.android.data.model

enum class OrderType {
    ASC, DESC
}
