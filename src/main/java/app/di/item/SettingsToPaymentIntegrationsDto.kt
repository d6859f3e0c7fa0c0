/*
 * Rx mapping step that converts each emitted Settings into a PaymentIntegrationsDto with the same
 * extension used for the initial local binding.
 */
package app.di.item

import app.dranebex.PaymentIntegrationsDto
import com.galrodex.invoicely.android.data.model.Settings
import com.galrodex.invoicely.android.data.toPaymentIntegrationsDto
import io.reactivex.functions.Function

object SettingsToPaymentIntegrationsDto : Function<Settings, PaymentIntegrationsDto> {
    override fun apply(t: Settings): PaymentIntegrationsDto = t.toPaymentIntegrationsDto()
}
