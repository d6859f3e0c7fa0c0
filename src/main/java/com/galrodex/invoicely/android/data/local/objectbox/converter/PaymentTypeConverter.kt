/*
 * Stores a payment type by its enum constant name, read back with valueOf.
 */
package com.galrodex.invoicely.android.data.local.objectbox.converter

import com.galrodex.invoicely.android.data.model.PaymentType
import io.objectbox.converter.PropertyConverter

class PaymentTypeConverter : PropertyConverter<PaymentType, String> {
    override fun convertToDatabaseValue(type: PaymentType?): String? {
        return type?.name
    }

    override fun convertToEntityProperty(s: String?): PaymentType {
        // Null reads as OTHER; a name with no matching constant throws.
        return PaymentType.valueOf(s ?: PaymentType.OTHER.name)
    }
}
