package app.statement.factory

import com.galrodex.invoicely.android.data.remote.InvoicelyException

sealed class FeatureResult {

    /**
     * The exception tells why access was denied (plan or limit).
     */
    data class Denied(val exception: InvoicelyException) : FeatureResult()
    object Allowed : FeatureResult()
}
