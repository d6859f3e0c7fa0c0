/*
 * Reads the mileage unit and a number formatter, built for the configured decimal places, from the
 * stored settings once at construction. Later settings changes do not reach an existing instance.
 */
package app.invoice.forms

import android.content.res.Resources
import com.galrodex.invoicely.android.data.model.MileageFormat
import com.galrodex.invoicely.android.data.repository.SettingsRepository
import java.text.DecimalFormat

class InvoiceFormatSettings(
    var resources: Resources,
    settingsRepository: SettingsRepository
) {
    var numberFormat: DecimalFormat
    /**
     * Always two decimals, whatever the user's settings say.
     */
    val defaultFormat: DecimalFormat = DecimalFormat("0.00")
    var mileageUnit: MileageFormat

    init {
        val settings = settingsRepository.byLocalId()
        mileageUnit = settings.mileageUnit
        numberFormat = settings.numberFormat.getFormatter(settings.decimalPlaces)
    }
}
