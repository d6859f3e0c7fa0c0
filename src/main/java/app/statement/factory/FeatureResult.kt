package app.statement.factory

import com.galrodex.invoicely.android.data.remote.InvoicelyException

sealed class FeatureResult {

    /**
     * The exception is nullable, so a consumer must handle an error that has no cause.
     */
    data class Error(val exception: InvoicelyException?) : FeatureResult()
    object Allowed : FeatureResult()
}
