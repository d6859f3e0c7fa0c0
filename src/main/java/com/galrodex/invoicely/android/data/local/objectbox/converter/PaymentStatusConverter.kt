/*
 * Stores a payment status by its enum constant name, read back with valueOf.
 */
package com.galrodex.invoicely.android.data.local.objectbox.converter

import com.galrodex.invoicely.android.data.model.PaymentStatus
import io.objectbox.converter.PropertyConverter

class PaymentStatusConverter : PropertyConverter<PaymentStatus, String> {
    override fun convertToDatabaseValue(status: PaymentStatus?): String? {
        return status?.name
    }

    override fun convertToEntityProperty(s: String?): PaymentStatus {
        // Null reads as UNKNOWN; a name with no matching constant throws.
        return PaymentStatus.valueOf(s ?: PaymentStatus.UNKNOWN.name)
    }
}
